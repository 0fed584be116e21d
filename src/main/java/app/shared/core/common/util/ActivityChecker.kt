/*
 * Decides whether an activity is one of the pre-login screens by comparing its simple class name,
 * so the package is ignored.
 */
package app.shared.core.common.util

import android.app.Activity

/**
 * Screens shown before login, on which the no-network bar is not shown.
 */
object ActivityChecker {

    private val exempt = arrayOf("SplashActivity", "InputMobileActivity", "LoginActivity")

    fun isExempt(activity: Activity): Boolean = exempt.contains(activity.javaClass.simpleName)
}
