/*
 * Single-method object answering whether the app may draw overlays; it asks
 * Settings.canDrawOverlays only on API 23 and above.
 */
package window.suspend

import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * Overlay permission check for the floating window.
 */
object PermissionChecker {

    /**
     * Before API 23 the manifest permission is enough, so this is true there.
     */
    fun check(context: Context): Boolean {
        // Settings.canDrawOverlays exists only from API 23, so the version check has to come
        // first.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context)
        } else {
            true
        }
    }
}
