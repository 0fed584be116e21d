package com.bralevex.library.webview.bridge

import com.bralevex.library.webview.view.VenusWebView

/**
 * Base of a JS bridge: the page reaches its @JavascriptInterface methods as window.<bridgeName>,
 * and replies go back through webView.sendResponse.
 */
open class VenusJsBridgeHandler(val webView: VenusWebView, val bridgeName: String)
