/*
 * Opens system settings pages: location sources through the standard settings intent, and the
 * app's own details page through MainActivity.openAppSettings.
 */
package app.shared.core.common.util

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.torsavio.module.business.ui.MainActivity

object SettingsLauncher {

    fun openLocationSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    fun openAppSettings(activity: Activity) = MainActivity.openAppSettings(activity)
}
