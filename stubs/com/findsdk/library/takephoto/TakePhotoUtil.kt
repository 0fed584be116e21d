// Stand-in for the findsdk photo picker's helper (not served here): decodes a picked picture.
package com.findsdk.library.takephoto

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

object TakePhotoUtil {

    @JvmStatic
    fun uri2Bitmap(context: Context, uri: Uri): Bitmap? {
        return context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }
}
