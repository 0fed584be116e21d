/*
 * Clears the live-waybill (new-order) notification by delegating to
 * PushMessageManager.cancelNotification; @JvmStatic lets Java callers reach it as a plain static
 * method.
 */
package app.notification

import android.content.Context
import app.push.PushMessageManager

/**
 * Notifications about live orders (waybills).
 */
object NotificationMgr {

    /**
     * Clears the new-order notification. PushMessageManager cancels it through the application context,
     * the one the caller passes.
     */
    @JvmStatic
    fun clearAllLiveWaybillNotification(context: Context) {
        PushMessageManager.cancelNotification()
    }
}
