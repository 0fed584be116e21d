/*
 * Stores the app-link scheme and host that are set at start-up, and tests page links against them.
 */
package com.bralevex.library.webview.scheme

import android.net.Uri

/**
 * The app's own link scheme and host. A page link that matches both is opened in the app instead
 * of being loaded by the web view.
 */
object SchemeManager {
    private var schemeName: String? = null
    private var schemeHost: String? = null

    fun setScheme(scheme: String) {
        schemeName = scheme
    }

    fun setHost(host: String) {
        schemeHost = host
    }

    fun isAppLink(uri: Uri): Boolean {
        return schemeName != null && uri.scheme == schemeName && uri.host == schemeHost
    }
}
