/*
 * Shares a web page link through the WeChat Open SDK. A share first registers the caller's
 * callbacks. On first use it creates the API with the entity's appId and registers the app. If
 * WeChat is not installed, it fails early through the same callback path. Otherwise it builds a
 * web page message and a request whose scene follows the channel, then sends it. onResp turns a
 * code and message into a WechatShareResult, which setResult routes to the callbacks of the latest
 * share.
 */
package com.bralevex.library.share.wechat

import android.content.Context

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bralevex.library.share.ShareFactory
import com.bralevex.library.share.api.ShareCallback
import com.bralevex.library.share.api.VenusShareChannel
import com.bralevex.library.share.api.VenusShareEntity

import kotlin.LazyThreadSafetyMode

class WechatShare private constructor() : ShareFactory<VenusShareEntity>() {

    var wxApi: IWXAPI? = null

    companion object {
        val INSTANCE: WechatShare by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WechatShare()
        }
    }

    override fun share(
        context: Context,
        shareEntity: VenusShareEntity,
        shareCallback: ShareCallback.() -> Unit
    ) {
        // 注册回调
        register(shareCallback)

        // 初始化 API
        if (wxApi == null) {
            // Created only once, so later shares reuse the appId from the first share. The
            // application context is used because this singleton keeps the API object for the life
            // of the process.
            wxApi = WXAPIFactory.createWXAPI(
                context.applicationContext,
                shareEntity.appId
            )
            wxApi?.registerApp(shareEntity.appId)
        }
        // A missing WeChat app is reported right away as ERR_SENT_FAILED through the registered
        // fail callback, before any request is built.
        if (wxApi?.isWXAppInstalled == false) {
            onResp(BaseResp.ErrCode.ERR_SENT_FAILED, "app not installed")
            return
        }
        val webpage = WXWebpageObject().apply {
            webpageUrl = shareEntity.url
        }
        val message = WXMediaMessage(webpage).apply {
            title = shareEntity.title
            description = shareEntity.description
            thumbData = shareEntity.thumbData
        }
        val req = SendMessageToWX.Req().apply {
            // A millisecond timestamp joined to the channel's string form, for example
            // "123_WX_TIMELINE", labels the request.
            transaction =
                "${System.currentTimeMillis()}_${shareEntity.channel}"
            this.message = message
            // WX_SESSION and any other channel fall through to a chat session.
            scene = when (shareEntity.channel) {
                VenusShareChannel.WX_TIMELINE -> {
                    SendMessageToWX.Req.WXSceneTimeline
                }
                VenusShareChannel.WX_FAVORITE -> {
                    SendMessageToWX.Req.WXSceneFavorite
                }
                else -> {
                    SendMessageToWX.Req.WXSceneSession
                }
            }
        }
        // Only hands the request to WeChat, so no result comes back here. The outcome reaches the
        // callbacks only when onResp is called.
        wxApi?.sendReq(req)
    }

    fun onResp(code: Int, message: String) {
        setResult(WechatShareResult(code, message))
    }
}
