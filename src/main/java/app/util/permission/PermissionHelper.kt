/*
 * Checks the location permissions listed by LocationPermissions against the activity's grants, and
 * opens the app's settings page so the user can change them.
 */
package app.util.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.torsavio.module.business.ui.MainActivity

class PermissionHelper {

    /**
     * True when every location permission the app asks for is granted.
     */
    fun hasLocationPermission(activity: Activity): Boolean {
        // all returns true for an empty list, so having no listed permissions counts as granted.
        return LocationPermissions.instance.getPermissions(false).all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun openPermissionSettings(activity: Activity) = MainActivity.openAppSettings(activity)
}
