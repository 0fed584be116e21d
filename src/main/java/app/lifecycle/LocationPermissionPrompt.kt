package app.lifecycle

import android.app.Activity
import app.util.DialogHelper
import app.util.permission.LocationPermissions
import app.util.permission.PermissionHelper
import com.torsavio.module.business.R
import com.bralevex.library.permission.PermissionManager

class LocationPermissionPrompt(private val activity: Activity) : LifeCycleComponent() {

    var permissions: Array<String> = arrayOf()

    companion object {}

    /**
     * Runs on every onStart, so coming back from the settings screen asks for the permissions
     * again.
     */
    override fun onStart() {
        super.onStart()
        permissions = LocationPermissions.instance.getPermissions(false)
        PermissionManager.instance.requestPermission(activity, permissions) {
            onGranted {
                // do nothing
            }
            onDenied { showDialog() }
        }
    }

    private fun showDialog() {
        DialogHelper.showAlertTwoButtonDialog(
                activity,
                activity.getString(R.string.str_location_per_hint),
                activity.getString(R.string.btn_open),
                activity.getString(R.string.btn_cancel),
                {
                    // The next onStart re-requests the permissions and picks up whatever the user
                    // changed there.
                    PermissionHelper().openPermissionSettings(activity)
                },
                {
                    // Refusing closes the activity, so it never stays open without location
                    // permission.
                    activity.finish()
                }
        )
    }

}
