/*
 * Runs a screen with no layout of its own that asks the system for a set of runtime permissions
 * and then closes. PermissionManager starts it with a key and a permission array. It checks which
 * permissions are not yet held and requests only those. In every path it reports one outcome to
 * PermissionManager under the key, granted or a list of denials, and then finishes.
 */
package com.bralevex.library.permission

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.annotation.Keep

/**
 * 权限申请页
 */
@Keep
class PermissionActivity : Activity() {

    companion object {
        // 请求码
        const val REQUEST_CODE_PERMISSION = 1

        // 申请权限的 key
        const val INTENT_KEY = "key"

        // 申请的权限
        const val INTENT_PERMISSIONS = "permissions"

        /**
         * The key must already be stored in PermissionManager's map before this call. If it is
         * not, the result is still worked out, but no callback can be found for it.
         */
        fun launch(activity: Activity, key: String, permissions: Array<String>) {
            val intent = Intent(activity, PermissionActivity::class.java).apply {
                putExtra(INTENT_KEY, key)
                putExtra(INTENT_PERMISSIONS, permissions)
            }
            activity.startActivity(intent)
        }
    }

    // 唯一 key
    private var key: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        key = intent.getStringExtra(INTENT_KEY)
        // When the intent has no permissions extra, there is nothing to ask for, so this counts as
        // granted straight away.
        intent.getStringArrayExtra(INTENT_PERMISSIONS)?.also {
            checkRequestPermission(it)
        } ?: permissionGranted()
    }

    /**
     * 检查是否需要申请权限
     */
    private fun checkRequestPermission(permissions: Array<String>) {
        val deniedPermissions = mutableListOf<String>()
        permissions.forEach {
            // Only permissions not yet held are collected. For example, asking for [CAMERA,
            // READ_CONTACTS] when CAMERA is already granted requests only READ_CONTACTS, so the
            // result arrays then hold just that one entry.
            if (checkCallingOrSelfPermission(it) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(it)
            }
        }
        if (deniedPermissions.isEmpty()) {
            // 没有需要申请的权限，认为已通过
            permissionGranted()
        } else {
            requestPermissions(deniedPermissions.toTypedArray(), REQUEST_CODE_PERMISSION)
        }
    }

    /**
     * 权限申请被拒绝
     */
    private fun permissionDenied(permissions: List<Pair<String, PermissionResultCode>>) {
        key?.also {
            PermissionManager.instance.onDenied(it, permissions)
        }
        // The screen finishes after the callback in both the granted and denied paths, so it never
        // stays open once a result has been reported.
        finish()
    }

    /**
     * 权限申请通过
     */
    private fun permissionGranted() {
        key?.also {
            PermissionManager.instance.onGranted(it)
        }
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_PERMISSION -> {
                // 检查申请结果
                val deniedPermissions = mutableListOf<Pair<String, PermissionResultCode>>()
                // Results are matched to permissions by index. An empty grantResults (the request
                // was interrupted or cancelled) counts as denied, with an empty list.
                grantResults.forEachIndexed { index, result ->
                    if (result == PackageManager.PERMISSION_DENIED) {
                        val permission = permissions[index]
                        // After a denial, a false rationale flag is taken to mean "do not ask
                        // again". A true flag means the request may be shown once more.
                        val resultCode = if (!shouldShowRequestPermissionRationale(permission)) {
                            PermissionResultCode.PERMISSION_DENIED_AND_DO_NOT_ASK_AGAIN
                        } else {
                            PermissionResultCode.PERMISSION_DENIED
                        }
                        deniedPermissions.add(permission to resultCode)
                    }
                }
                // Example: for [A, B] with results [GRANTED, DENIED], the list is [(B,
                // PERMISSION_DENIED or …DO_NOT_ASK_AGAIN)], so the denied callback fires. Only a
                // non-empty, all-granted result reaches the granted callback.
                if (deniedPermissions.isEmpty() && grantResults.isNotEmpty()) {
                    // 没有被拒绝的权限，认为用户同意授权
                    permissionGranted()
                } else {
                    permissionDenied(deniedPermissions)
                }
            }
        }
    }
}
