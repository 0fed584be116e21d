/*
 * start asks the location platform for a fix every INTERVAL milliseconds (5 s), under a foreground
 * notification and TAG. stop cancels by that same tag, and requestOnce takes a single fix. All
 * three obtain the platform with the application context. Each fix or failure reaches a Callback,
 * whose report flag decides whether report builds and sends a TCP message.
 */
package app.location

import android.content.Context
import android.content.Intent
import app.common.session.CacheModel
import app.location.platform.VenusLocationPlatform
import app.netty.message.NettyMessageFactory
import app.netty.message.TcpMsgCacheModel
import app.util.NotificationHelper
import com.bralevex.library.location.common.LocationCallback
import com.bralevex.library.location.common.entity.VenusLocation
import com.torsavio.module.basecommon.constant.Constant
import com.torsavio.module.basecommon.entity.UserEntity
import com.torsavio.module.business.tcp.TcpUtil

/**
 * Keeps the driver's location: each fix goes to CacheModel and LocationHelper and, while
 * reporting, over TCP (103 on an order, 101 online, 102 otherwise). A report that fails is cached
 * by TcpMsgCacheModel and sent again after the next connect. Each fix or failure also tells the top
 * tips the GPS signal. Call on the main thread.
 */
object LocationReporter {
    private const val TAG = "location_report"
    const val INTERVAL = 5000L
    private const val NOTIFICATION_ID = 101

    fun start(context: Context) {
        val appContext = context.applicationContext
        VenusLocationPlatform.Companion().obtain(appContext).requestLocationInterval(INTERVAL, NOTIFICATION_ID,
            NotificationHelper.buildForegroundNotification(), TAG, Callback(appContext, true))
    }

    fun stop(context: Context) {
        // Uses TAG, the same key start registered under, so that interval request is the one
        // stopped.
        VenusLocationPlatform.Companion().obtain(context.applicationContext).stopIntervalLocation(TAG)
    }

    /**
     * One fix for the caches only, nothing is reported.
     */
    fun requestOnce(context: Context) {
        val appContext = context.applicationContext
        VenusLocationPlatform.Companion().obtain(appContext).requestLocationOnce(Callback(appContext, false))
    }

    fun report(context: Context, location: VenusLocation) {
        val cache = CacheModel.instance
        val user = cache.getUser()
        val order = cache.order
        // An order message goes out only when an order is cached and the status is ON_SERVICE. An
        // order under any other status falls through to the later checks: for example, ONLINE with
        // an order still cached sends the plain location report.
        val message = if (order != null && cache.workStatus == UserEntity.WorkStatus.ON_SERVICE.state) {
            NettyMessageFactory.companion.buildOrderLocation(context, order, user, location)
        } else if (cache.workStatus == UserEntity.WorkStatus.ONLINE.state) {
            NettyMessageFactory.companion.buildLocationReport(context, user, location)
        } else {
            NettyMessageFactory.companion.buildDriverLocation(context, user, location)
        }
        // The message is built before sending, so that this same object can be cached together
        // with its location when the send fails.
        TcpUtil.getInstance().sendMsg(message) {
            onResult { ok, _ ->
                if (!ok) TcpMsgCacheModel.instance.saveSendFailMsg(message, location)
            }
        }
    }

    private class Callback(private val context: Context, private val report: Boolean) : LocationCallback {
        override fun onLocationChanged(location: VenusLocation) {
            // The caches are updated first, whether or not this callback reports.
            CacheModel.instance.location = location
            LocationHelper.instance.updateLocation(location)
            if (report) report(context, location)
            // Sent for every fix, including the single fix from requestOnce.
            sendGpsSignal(if (location.gpsAccuracyBad) 4 else 3)
        }

        override fun onFail(code: Int) {
            // The failure code is not passed on: every failure maps to 5, and the caches keep the
            // previous fix.
            sendGpsSignal(5)
        }

        /**
         * For the top tips: 3 a good fix, 4 a weak GPS signal, 5 no fix.
         */
        private fun sendGpsSignal(gps: Int) {
            context.sendBroadcast(Intent(Constant.BroadcastActions.GPS_SIGNAL_CHANGED_ACTION).putExtra("gps", gps))
        }
    }
}
