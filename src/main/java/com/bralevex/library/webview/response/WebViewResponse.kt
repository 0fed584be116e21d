/*
 * One reply's outcome, message and payload, starting as a failure with nothing set.
 */
package com.bralevex.library.webview.response

import androidx.annotation.Keep

/**
 * Reply handed to a page's callback as JSON: {success, msg, data}.
 */
@Keep
class WebViewResponse<T> {
    var success: Boolean = false
    var msg: String? = null
    var data: T? = null
}
