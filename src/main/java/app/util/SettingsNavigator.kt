/*
 * Routes to a screen by its ARouter path, attaching the optional bundle, and opens the app's
 * system settings page through MainActivity.
 */
package app.util

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavio.module.business.ui.MainActivity

/**
 * Opens a menu entry by its route; the extras go along as intent extras.
 */
object SettingsNavigator {

    fun navigate(key: String, extras: Bundle?) {
        ARouter.getInstance().build(key).with(extras).navigation()
    }

    fun openAppSettings(context: Context) = MainActivity.openAppSettings(context)
}
