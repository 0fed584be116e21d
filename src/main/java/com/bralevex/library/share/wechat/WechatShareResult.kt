/*
 * Adapts a reply code and message from the open SDK's BaseResp to ShareResult; both are returned
 * unchanged, and only resultState reads the code.
 */
package com.bralevex.library.share.wechat

import com.bralevex.library.share.ShareResult
import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * A WeChat reply code: ERR_OK is success, ERR_USER_CANCEL is a cancel, anything else a failure.
 */
class WechatShareResult(private val code: Int, private val message: String) : ShareResult {

    override fun resultState(): ShareResult.ResultState {
        // Example: ERR_USER_CANCEL gives CANCEL, while any code not listed, including unknown
        // ones, gives FAIL.
        return when (code) {
            BaseResp.ErrCode.ERR_OK -> ShareResult.ResultState.SUCCESS
            BaseResp.ErrCode.ERR_USER_CANCEL -> ShareResult.ResultState.CANCEL
            else -> ShareResult.ResultState.FAIL
        }
    }

    override fun resultCode(): Int = code

    override fun resultMessage(): String = message
}
