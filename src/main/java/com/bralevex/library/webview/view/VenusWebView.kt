/*
 * Sets up a web view for the app's pages. The constructor turns on JavaScript and DOM storage and
 * installs a client that sends app links, as judged by SchemeManager, to ARouter instead of
 * loading them. addBridgeHandler exposes handlers to the page by name. A handler answers the page
 * through sendResponse, which turns the reply into JSON with Gson and runs the page's callback
 * with it.
 */
package com.bralevex.library.webview.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.webview.bridge.VenusJsBridgeHandler
import com.bralevex.library.webview.response.WebViewResponse
import com.bralevex.library.webview.scheme.SchemeManager
import com.google.gson.Gson

/**
 * WebView with JavaScript on, a JS bridge and replies to page callbacks. Links in the app's own
 * scheme go to the router.
 */
class VenusWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    /**
     * A single Gson instance is reused for every reply.
     */
    private val gson = Gson()

    init {
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Replaces any client set earlier. A later webViewClient assignment by a caller would drop
        // the app-link handling.
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return openAppLink(request.url)
            }

            // Older systems call this string overload, newer ones the request overload. Both go
            // through openAppLink, so links are treated the same either way.
            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return openAppLink(Uri.parse(url))
            }
        }
    }

    /**
     * Returning true tells the web view the link is handled and must not be loaded. Returning
     * false lets it load as usual.
     */
    private fun openAppLink(uri: Uri): Boolean {
        if (!SchemeManager.isAppLink(uri)) {
            return false
        }
        // Navigates with the view's context. ARouter finds the route from the URI's path.
        ARouter.getInstance().build(uri).navigation(context)
        return true
    }

    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    fun addBridgeHandler(handler: VenusJsBridgeHandler) {
        // The page sees the handler under bridgeName, and only its @JavascriptInterface methods
        // can be called. Adding a second handler under the same name replaces the first.
        addJavascriptInterface(handler, handler.bridgeName)
    }

    /**
     * Calls the page function named callbackFunction with the response as JSON. Bridge methods run
     * off the main thread, so the call is posted.
     */
    fun sendResponse(callbackFunction: String, response: WebViewResponse<*>) {
        // Serialised on the calling thread. For example, success true, msg ok and data null
        // becomes {"success":true,"msg":"ok"}, because Gson leaves out null fields by default. A
        // callback named cb then runs as cb({...}).
        val json = gson.toJson(response)
        post {
            // The second argument is null, so the script's return value is ignored.
            evaluateJavascript("$callbackFunction($json)", null)
        }
    }
}
