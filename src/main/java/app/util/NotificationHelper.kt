/*
 * Prepares and posts one ongoing foreground notification on Android O and later.
 * initForegroundChannel registers a silent channel named from the package and configures a shared
 * builder. buildForegroundNotification sets that builder up on demand and returns the built
 * Notification, while showForegroundNotification reposts from the builder only once it exists.
 * Below O nothing is created, so build returns null and show does nothing.
 */
package app.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.torsavio.module.basecommon.R
import com.torsavio.module.basecommon.base.BaseApplication

object NotificationHelper {

    private var foregroundBuilder: Notification.Builder? = null

    fun initForegroundChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val context = BaseApplication.appContext
            val title = context.getString(R.string.foreground_notification_title)
            val content = context.getString(R.string.foreground_notification_content)
            val channelId = BaseApplication.appContext.packageName + "_foreground"
            val channelName = context.getString(R.string.foreground_notification_channel_name)
            // Sound, lights and vibration are turned off on the channel, so this notification and
            // its updates stay silent. Calling this again with the same channel id does not add a
            // second channel.
            val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(false)
            notificationChannel.enableVibration(false)
            notificationChannel.setShowBadge(true)
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(notificationChannel)
            foregroundBuilder = Notification.Builder(context, channelId)
            // Empty title or content strings leave those fields unset rather than showing blank
            // text.
            if (!TextUtils.isEmpty(title)) {
                foregroundBuilder?.setContentTitle(title)
            }
            if (!TextUtils.isEmpty(content)) {
                foregroundBuilder?.setContentText(content)
            }
            foregroundBuilder?.setSmallIcon(R.drawable.ic_statusbar_notification)
            foregroundBuilder?.setColor(ContextCompat.getColor(context, R.color.colorAccent))
            foregroundBuilder?.setWhen(System.currentTimeMillis())
            foregroundBuilder?.setAutoCancel(false)
            // Marked ongoing and not auto-cancelled, so tapping the notification does not remove
            // it.
            foregroundBuilder?.setOngoing(true)
            foregroundBuilder?.setShowWhen(true)
        }
    }

    fun buildForegroundNotification(): Notification? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (foregroundBuilder == null) {
                initForegroundChannel()
            }
            return foregroundBuilder?.build()
        } else {
            return null
        }
    }

    fun showForegroundNotification(context: Context) {
        // Does nothing until the builder has been set up by one of the two methods above. The
        // fixed id 100 makes each call replace the previous notification instead of adding
        // another.
        if (foregroundBuilder != null) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.notify(100, foregroundBuilder?.build())
        }
    }

}
