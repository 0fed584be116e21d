/*
 * Receives WeChat's callback intents and passes each one to the share API held by WechatShare.
 * That API calls back onReq or onResp on this activity, and the activity then finishes at once.
 */
package com.talrivan.driver.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bralevex.library.share.wechat.WechatShare
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat hands the answer to a share to this screen (the OpenSDK's <package>.wxapi.WXEntryActivity);
 * it goes on to the share's callback and the screen closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no share API has been set up, the intent is dropped and the screen still closes.
        WechatShare.INSTANCE.wxApi?.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Brings getIntent up to date before the new intent is handled.
        setIntent(intent)
        WechatShare.INSTANCE.wxApi?.handleIntent(intent, this)
        finish()
    }

    /**
     * Requests that start in WeChat are ignored.
     */
    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp) {
        // errCode is passed on unchanged, and a null errStr becomes an empty string.
        WechatShare.INSTANCE.onResp(resp.errCode, resp.errStr ?: "")
    }
}
