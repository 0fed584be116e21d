/*
 * Keeps pending permission callbacks in one process-wide instance. requestPermission builds the
 * callbacks through the ResultBuilder DSL and stores them under a fresh key. It then starts
 * PermissionActivity, which later calls onGranted or onDenied. Each of those runs the matching
 * action once and removes the entry, so a key fires at most once.
 */
package com.bralevex.library.permission

import android.app.Activity
import android.os.Build

import androidx.annotation.Keep

@Keep
class PermissionManager private constructor() {

    @Keep
    companion object {
        val instance: PermissionManager by lazy {
            PermissionManager()
        }
    }

    /**
     * Entries live from requestPermission until PermissionActivity reports a result. A key that is
     * missing or already removed makes both report methods do nothing.
     */
    var map = hashMapOf<String, ResultBuilder>()

    internal fun onDenied(key: String, results: List<Pair<String, PermissionResultCode>>) {
        map[key]?.also {
            // 回调
            it.mDeniedAction?.invoke(results)

            // 解除引用
            map.remove(key)
        }
    }

    internal fun onGranted(key: String) {
        map[key]?.also {
            // 回调
            it.mGrantedAction?.invoke()

            // 解除引用
            map.remove(key)
        }
    }

    fun requestPermission(
        activity: Activity,
        permissions: Array<String>,
        resultBuilder: ResultBuilder.() -> Unit
    ) {
        val builder = ResultBuilder().apply {
            resultBuilder.invoke(this)
        }
        // Below API 23 (M), no activity is started and nothing is stored, so only the granted
        // action can run. The denied action never fires.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 6.0 以前，默认同意授权
            builder.mGrantedAction?.invoke()
            return
        }
        // Unique per request: two screens' parts may ask in the same millisecond.
        val key = java.util.UUID.randomUUID().toString()
        map[key] = builder
        PermissionActivity.launch(activity, key, permissions)
    }

    /**
     * 回调
     */
    @Keep
    inner class ResultBuilder {

        /**
         * Set through onDenied. When it stays null, a denial is dropped quietly, but the map entry
         * is still removed.
         */
        internal var mDeniedAction: ((permission: List<Pair<String, PermissionResultCode>>) -> Unit)? =
            null

        internal var mGrantedAction: (() -> Unit)? = null

        /**
         * 授权成功
         */
        fun onGranted(action: () -> Unit) {
            // A second call replaces the first, so only the last action given is kept. The same
            // holds for onDenied.
            mGrantedAction = action
        }

        /**
         * 授权失败
         */
        fun onDenied(action: (permission: List<Pair<String, PermissionResultCode>>) -> Unit) {
            mDeniedAction = action
        }
    }
}
