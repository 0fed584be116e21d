/*
 * Handles app-wide event-bus events on the main thread. A force-update event runs a version check
 * from the top activity. A URL report event posts the URL for an order and only logs the outcome.
 * A token-expired event ends the session, clears notifications, and sends the user to mobile
 * login, either at once or after a blocking dialog.
 */
package app.wallet

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.util.ArrayMap
import app.api.ApiServiceProvider
import app.common.net.JsonRequestBodies
import app.common.net.exec
import app.common.session.CacheModel
import app.event.ForceUpdateEvent
import app.notification.NotificationMgr
import app.update.AppUpdateManager
import app.util.ActivityStackTracker
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavio.event.URLReportEvent
import com.torsavio.module.basecommon.base.BaseApplication
import com.torsavio.module.basecommon.base.MarsActivity
import com.torsavio.module.basecommon.entity.event.TokenExpiredEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.slf4j.LoggerFactory

object EventsHandler  {
    val logger = LoggerFactory.getLogger("EventsHandler")


    @Subscribe(threadMode = ThreadMode.MAIN, priority = 0, sticky = false)
    fun onForceUpdateEvent(mEvent: ForceUpdateEvent) {
        logger.info("onForceUpdateEvent")
        //调用最新版本检查
        if (ActivityStackTracker.INSTANCE.hasStartedActivities() && ActivityStackTracker.INSTANCE.getTopActivity() != null) {
            val activity = ActivityStackTracker.INSTANCE.getTopActivity()
            if (activity is MarsActivity && !activity.isFinishing) {
                AppUpdateManager.getInstance().checkUpdate(false,activity)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 0, sticky = false)
    fun onReportEvent(mEvent: URLReportEvent) {
        logger.info("onReportEvent,url ={},orderId={} ",mEvent.url,mEvent.orderId)
        // 上报的 url 以 "tape" 为键放入请求体
        val map = ArrayMap<String, Any?>()
        map["tape"] = mEvent.url
        val red = ApiServiceProvider.getService()!!.reportOrderTape(mEvent.orderId,JsonRequestBodies.toRequestBody(map))
        // No view is passed, so each outcome is only logged and no screen is told.
        exec(
            red,
            null,
            onSuccess = {
                logger.info("onReportEvent" + it)
            },
            onError = {
                logger.info("httpError:" + it.msg)
            },
            onApiError = {
                logger.info("apiError:" + it.msg)
            }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 0, sticky = false)
    fun tokenExpired(event: TokenExpiredEvent) {
        // Acts only while a token is held; with no token the event is ignored.
        if (!CacheModel.instance.hasToken()) return

        // Notifications are cancelled and the session is reset before any dialog or navigation
        // happens.
        cancelNotifications()
        CacheModel.instance.resetSession()
        NotificationMgr.clearAllLiveWaybillNotification(BaseApplication.appContext)
        if (event.needTips) {
            // The dialog needs an activity to show in. If no created activity is on the stack, no
            // dialog appears and no redirect happens.
            if (ActivityStackTracker.INSTANCE.getCreatedActivities().peek() != null) {
                var msg = event.msg
                if (msg == null) msg = "您的账号在其他设备登录，如有疑问，请联系客服。"
                val dialog = AlertDialog.Builder(
                    ActivityStackTracker.INSTANCE.getCreatedActivities().peek()
                )
                dialog.setMessage(msg)
                dialog.setPositiveButton("知道了") { dialog, which ->
                    redirectToLogin()
                }
                // Not cancelable, so the button is the only way out, and it always leads to login.
                dialog.setCancelable(false)
                dialog.show()
            }
        } else {
            redirectToLogin()
        }
    }

    // 清空任务栈后打开手机号登录页
    private fun redirectToLogin() {
        // CLEAR_TASK together with NEW_TASK drops every existing activity, so Back cannot return
        // to the logged-out screens.
        ARouter.getInstance().build("/login/mobile")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
    }

    private fun cancelNotifications() {
        // Cancels every notification this app has posted.
        val mNotificationManager =
            BaseApplication.appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.cancelAll()
    }

}
