/*
 * Shows and clears a one-line tip bar laid over the window of the current activity, and forwards
 * network tip requests to MarsActivity. One shared instance holds the overlay view, its text view,
 * the host decor view and the activity. It also holds tipState, which records which tip is
 * showing. updateTip turns type codes into actions: the GPS tips (4 and 5) outrank the low-volume
 * tip (7), and the low-volume tip survives a plain clear (3).
 */
package app.toptip

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.bank.StatusBarUtil
import com.torsavio.module.basecommon.base.MarsActivity
import com.torsavio.module.business.R

class TopTipUtil {

    var rootLayout: FrameLayout? = null

    private var overlayView: View? = null

    var messageText: TextView? = null

    var currentActivity: Activity? = null // 顶部提示展示的activity

    /**
     * -1 means this class shows no tip.
     */
    var tipState: Int = -1

    companion object {
        val instance: TopTipUtil by lazy {
            TopTipUtil()
        }
    }

    fun updateTip(activity: Activity, type: Int) {

        when (type) {
            1 -> {
                hideNetworkTip(activity)
            }

            2 -> {
                showNetworkTip(activity)
            }

            3 -> {
                // Example: with tipState 7, type 3 keeps the low-volume bar; with tipState 4, type
                // 3 removes it.
                if (tipState != 7) {
                    tipState = -1
                    hideTip()
                }
            }

            4 -> {
                tipState = 4
                showMessage(activity, activity.getString(R.string.overlay_tip_weak_gps))
            }

            5 -> {
                tipState = 5
                showMessage(activity, activity.getString(R.string.overlay_tip_error_gps))
            }

            6 -> {
                // 非异常gps状态怎移除
                if (isNotGpsState()) {
                    tipState = -1
                    hideTip()
                }
            }

            7 -> {
                // 非异常gps状态
                if (isNotGpsState()) {
                    tipState = 7
                    showMessage(activity, activity.getString(R.string.overlay_tip_low_volume))
                }
            }
        }
    }

    private fun isNotGpsState(): Boolean {
        return tipState != 4 && tipState != 5
    }

    //隐藏提示信息
    private fun hideTip() {
        // This does nothing when no overlay exists; afterwards every reference is cleared, so the
        // next showMessage inflates a fresh bar.
        rootLayout?.apply {
            removeView(overlayView)
            messageText = null
            overlayView = null
            rootLayout = null
            currentActivity = null
        }
    }

    //关闭提示信息
    fun close() {
        // tipState is left as it was, so a later type 3 still sees an earlier 7.
        hideTip()
    }

    //隐藏无网络提示条
    private fun hideNetworkTip(activity: Activity) {
        if (activity is MarsActivity) {
            if (!activity.isFinishing) {
                activity.hideNetworkTip()
            }
        }
    }

    //重新显示无网络提示条
    private fun showNetworkTip(activity: Activity) {
        if (activity is MarsActivity) {
            if (!activity.isFinishing) {
                activity.showNetworkTip()
            }
        }
    }

    // 展示顶部提示
    @SuppressLint("InflateParams")
    private fun showMessage(activity: Activity, message: String) {
        // When the activity changes, the bar is removed from the previous activity's window before
        // a new one is built.
        if (currentActivity != activity) {
            hideTip()
        }

        currentActivity = activity
        if (rootLayout == null) {

            // The decor view must be a FrameLayout for this cast; the bar is as tall as the status
            // bar, and its top margin of the same height places it just below the status bar.
            val decorView = activity.window.decorView as FrameLayout
            overlayView = View.inflate(activity, R.layout.overlay_window_message, null)

            messageText = overlayView?.findViewById(R.id.tv_message)
            val statusBarHeight = StatusBarUtil.INSTANCE.getStatusBarHeight(activity)
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight
            )
            layoutParams.topMargin = statusBarHeight


            overlayView?.apply {
                setLayoutParams(layoutParams)
            }

            decorView.addView(overlayView)
            rootLayout = decorView
        }

        messageText?.text = message
    }
}
