package app.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Notifications about live orders (waybills).
 */
object NotificationMgr {

    /**
     * The new-order notification is posted with the hash of its channel id (PushMessageManager),
     * so that id clears it.
     */
    private const val ORDER_CHANNEL_ID = "com.torsavio.module.business_order"

    @JvmStatic
    fun clearAllLiveWaybillNotification(context: Context) {
        NotificationManagerCompat.from(context).cancel(ORDER_CHANNEL_ID.hashCode())
    }
}
