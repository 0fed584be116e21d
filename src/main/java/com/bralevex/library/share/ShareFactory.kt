/*
 * Base for share backends. Each share call registers a fresh set of callbacks. setResult later
 * turns a ShareResult's state into a success, fail or cancel callback. The companion sends a
 * VenusShareEntity to a backend by its channel: the three WeChat channels go to the WechatShare
 * singleton.
 */
package com.bralevex.library.share

import android.content.Context

import com.bralevex.library.share.api.ShareCallback
import com.bralevex.library.share.api.VenusShareChannel
import com.bralevex.library.share.api.VenusShareEntity
import com.bralevex.library.share.entity.ShareEntity
import com.bralevex.library.share.wechat.WechatShare

abstract class ShareFactory<T : ShareEntity> {

    /**
     * Holds one listener per factory object. With a singleton backend, each register replaces the
     * one before, so only the latest share's callbacks receive a result.
     */
    private var mListener: ShareCallback? = null

    fun register(shareCallback: ShareCallback.() -> Unit) {
        mListener = ShareCallback().apply(shareCallback)
    }

    /**
     * Does nothing when register has not been called yet. A FAIL result passes along both the
     * result code and the message.
     */
    fun setResult(shareResult: ShareResult) {
        mListener?.also {
            when (shareResult.resultState()) {
                ShareResult.ResultState.SUCCESS -> {
                    it.mSuccess?.invoke()
                }
                ShareResult.ResultState.FAIL -> {
                    it.mFail?.invoke(
                        shareResult.resultCode(),
                        shareResult.resultMessage()
                    )
                }
                ShareResult.ResultState.CANCEL -> {
                    it.mCancel?.invoke()
                }
            }
        }
    }

    abstract fun share(context: Context, t: T, callback: ShareCallback.() -> Unit)

    companion object {

        fun share(
            context: Context,
            shareEntity: VenusShareEntity,
            shareCallback: ShareCallback.() -> Unit
        ) {
             // Channels other than the three WeChat ones reach no backend, so no callback is
             // invoked for them.
             when (shareEntity.channel) {
                 VenusShareChannel.WX_SESSION,
                 VenusShareChannel.WX_TIMELINE,
                 VenusShareChannel.WX_FAVORITE -> {
                     WechatShare.INSTANCE.share(context,shareEntity, shareCallback)
                 }
                 else -> {
                 }
             }
        }
    }
}
