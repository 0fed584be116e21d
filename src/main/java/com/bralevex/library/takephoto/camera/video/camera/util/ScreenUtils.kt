/*
 * Gives the width in pixels of the display described by the context's resources.
 */
package com.bralevex.library.takephoto.camera.video.camera.util

import android.content.Context

object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }
}
