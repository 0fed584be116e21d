/*
 * Each setter stores one handler in a public field; calling a setter again replaces the earlier
 * handler, and handlers never set stay null.
 */
package com.bralevex.library.share.api

/**
 * Share result handlers, set with success {}, fail { code, msg -> } and cancel {}.
 */
class ShareCallback {
    var mSuccess: (() -> Unit)? = null
    var mFail: ((Int, String) -> Unit)? = null
    var mCancel: (() -> Unit)? = null

    fun success(action: () -> Unit) {
        mSuccess = action
    }

    fun fail(action: (code: Int, msg: String) -> Unit) {
        mFail = action
    }

    fun cancel(action: () -> Unit) {
        mCancel = action
    }
}
