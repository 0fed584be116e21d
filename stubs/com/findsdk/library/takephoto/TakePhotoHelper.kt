// Stand-in for the findsdk photo picker (not served here). Picking from the gallery or taking a
// photo hands back the picture file the run provides: the path in the system property
// "findsdk.picture", else files/findsdk/picture.jpg under the app's data directory. With no such
// file the request ends without a callback, as a cancel in the picker does.
package com.findsdk.library.takephoto

import android.app.Activity
import android.net.Uri
import java.io.File

class TakePhotoHelper private constructor() {

    class Callback {
        internal var takePhotoAction: ((Uri) -> Unit)? = null

        fun onTakePhoto(action: (Uri) -> Unit) {
            takePhotoAction = action
        }
    }

    fun pickPictureFromGallery(activity: Activity, callback: Callback.() -> Unit) {
        deliver(activity, Callback().apply(callback))
    }

    fun takePhoto(activity: Activity, callback: Callback.() -> Unit) {
        deliver(activity, Callback().apply(callback))
    }

    private fun deliver(activity: Activity, callback: Callback) {
        val path = System.getProperty("findsdk.picture")
        val file = if (path.isNullOrEmpty()) File(File(activity.filesDir, "findsdk"), "picture.jpg") else File(path)
        if (file.isFile) {
            val uri = Uri.fromFile(file)
            activity.runOnUiThread { callback.takePhotoAction?.invoke(uri) }
        }
    }

    companion object {
        private val instance = TakePhotoHelper()

        @JvmStatic
        fun getInstance(): TakePhotoHelper = instance
    }
}
