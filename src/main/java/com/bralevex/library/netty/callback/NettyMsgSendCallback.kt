/*
 * Holds one handler set through onResult; a later call replaces the earlier one, and while it is
 * null the callers skip it.
 */
package com.bralevex.library.netty.callback

/**
 * Send result of one message: true with a null error once the server's receipt arrives, false
 * with the error otherwise.
 */
class NettyMsgSendCallback {
    var mResultAction: ((Boolean, Any?) -> Unit)? = null

    fun onResult(action: (Boolean, Any?) -> Unit) {
        mResultAction = action
    }
}
