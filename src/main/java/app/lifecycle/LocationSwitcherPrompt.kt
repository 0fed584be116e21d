package app.lifecycle

import android.app.Activity
import app.util.AppHelper
import app.util.DialogHelper
import app.util.ToastUtils
import app.util.permission.PermissionHelper
import com.torsavio.module.business.R

class LocationSwitcherPrompt(private val activity: Activity) : LifeCycleComponent() {
    companion object {}

    override fun onStart() {
        val gpsEnable: Boolean = AppHelper.isGpsEnabled(activity.applicationContext)
        val networkEnable: Boolean = AppHelper.isNetworkLocationEnabled(activity.applicationContext)
        // One enabled provider is enough. The dialog below appears only when GPS and network
        // location are both off.
        if (gpsEnable && networkEnable) {
            return
        }
        // 弹出提示框
        if (!gpsEnable && !networkEnable) {
            showDialog()
        }
    }

    fun showDialog() {
        DialogHelper.showMarsTwoButtonDialog(
                activity,
                activity.getString(R.string.str_location_switcher_hint),
                activity.getString(R.string.btn_open),
                activity.getString(R.string.btn_cancel),
                {
                    // Confirming does not open location settings. It only shows the hint again as
                    // a toast when location permission is missing.
                    val permissionHelper = PermissionHelper()
                    if (!permissionHelper.hasLocationPermission(activity)) {
                        ToastUtils.showShort(activity.applicationContext, activity.getString(R.string.str_location_switcher_hint))
                    }
                },
                {
                    // Cancelling closes the screen rather than leaving it running without any
                    // location source.
                    activity.finish()
                }
        )
    }
}
