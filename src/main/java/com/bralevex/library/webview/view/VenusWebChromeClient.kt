/*
 * Gives WebView a chrome client whose default video poster falls back to a new 48x48 ARGB_8888
 * bitmap when the platform supplies none.
 */
package com.bralevex.library.webview.view

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import androidx.annotation.Keep

class VenusWebChromeClient : WebChromeClient() {
    @Keep
    override fun getDefaultVideoPoster(): Bitmap {
        var videoPoster = super.getDefaultVideoPoster()
        // The platform call can return null, and this override promises a non-null Bitmap.
        if (videoPoster == null) {
            videoPoster = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
        }
        return videoPoster
    }
}
