/*
 * Keeps one pending save listener in a lazy singleton: saveBitmap builds a ResultBuilder, stores
 * it, then starts FileOperationActivity with the bitmap and title; notifyListener later passes the
 * resulting Uri, or null, to that builder's action.
 */
package app.image.save

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import com.torsavio.module.basecommon.utils.file.FileOperationActivity

/**
 **  描述 图片保存
 */
class ImageSaver private constructor() {

    companion object {
        val instance by lazy { ImageSaver() }
    }

    private var mListener : ResultBuilder ? = null

    fun notifyListener(uri:Uri?){
        mListener?.apply {
            action?.invoke(uri)
        }
    }

    fun saveBitmap(activity: Activity, bitmap: Bitmap,title:String?,resultBuilder : ResultBuilder.()->Unit){
        val build = ResultBuilder().apply(resultBuilder)
        // Only the latest listener is kept, so a call to notifyListener for an earlier save
        // reaches the newest callback.
        mListener = build
        FileOperationActivity.start(activity,bitmap,title)
    }

    inner class ResultBuilder{
        var  action : ((Uri?)->Unit) ? = null
            private set

        // 设置保存结果回调
        fun onResult(action: (Uri?) -> Unit) {
            this.action = action
        }
    }

}
