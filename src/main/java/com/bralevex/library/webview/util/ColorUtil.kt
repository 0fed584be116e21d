/*
 * Sorts a colour into dark or light from its red, green and blue channels, ignoring alpha.
 */
package com.bralevex.library.webview.util

import android.graphics.Color

object ColorUtil {

    /**
     * A colour is dark when its perceived brightness (ITU-R BT.601 weights) is below half.
     */
    @JvmStatic
    fun isDarkColor(color: Int): Boolean {
        val brightness = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)
        // For example, pure red gives 0.299 × 255 ≈ 76 and is dark, while pure green gives about
        // 150 and is light.
        return brightness < 128
    }
}
