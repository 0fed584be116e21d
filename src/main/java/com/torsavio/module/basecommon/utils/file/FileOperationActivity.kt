/*
 * start packs the bitmap and an optional title into the launch Intent. onCreate reads them back,
 * saves the bitmap only if one arrived, and finishes at once, so the activity shows nothing of its
 * own.
 */
package com.torsavio.module.basecommon.utils.file

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import app.image.save.ImageSaver

/**
 * Saves the bitmap it is started with into the gallery, reports the new image's Uri to ImageSaver
 * and closes.
 */
class FileOperationActivity : Activity() {

    companion object {
        private const val KEY_BITMAP = "bitmap"
        private const val KEY_TITLE = "title"

        /**
         * The bitmap travels as a Parcelable extra, so the caller's bitmap reaches onCreate
         * through the Intent rather than through shared state.
         */
        fun start(activity: Activity, bitmap: Bitmap, title: String?) {
            val intent = Intent(activity, FileOperationActivity::class.java)
            intent.putExtra(KEY_BITMAP, bitmap)
            intent.putExtra(KEY_TITLE, title)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bitmap = intent.getParcelableExtra<Bitmap>(KEY_BITMAP)
        // Without a title, the current time in milliseconds, written as digits, becomes the
        // image's title.
        val title = intent.getStringExtra(KEY_TITLE) ?: System.currentTimeMillis().toString()
        // With no bitmap there is no save and ImageSaver's listener is never called; the activity
        // still finishes.
        if (bitmap != null) {
            val saved = MediaStore.Images.Media.insertImage(contentResolver, bitmap, title, null)
            // A failed save is reported too (null), so the page hears of it.
            ImageSaver.instance.notifyListener(saved?.let { Uri.parse(it) })
        }
        // Reached whether or not a save took place.
        finish()
    }
}
