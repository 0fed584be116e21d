/*
 * The two ways a permission request can fail: denied, or denied with do-not-ask-again.
 */
package com.bralevex.library.permission

enum class PermissionResultCode {
    PERMISSION_DENIED,
    PERMISSION_DENIED_AND_DO_NOT_ASK_AGAIN
}
