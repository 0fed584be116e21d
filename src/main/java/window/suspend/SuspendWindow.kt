/*
 * Keeps one floating overlay view on screen, holding its state in the object's shared
 * windowManager, floatView and layoutParams. show inflates the view, places it at the last saved
 * position and attaches DragTouchListener. The listener moves the view while the finger drags and
 * snaps it to the nearer side edge on release. A touch that never passes the touch slop counts as
 * a tap and brings the app's task to front. hide removes the view and, if it was dragged since
 * show, stores its position for the next show.
 */
package window.suspend

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Point
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import app.util.PrefsHelper
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.window.WindowSuspendService
import kotlin.math.abs

/**
 * 悬浮窗管理 */
object SuspendWindow {

    /**
     * Filled with the display size in show, and stays (0,0) until then.
     */
    val screenSize = Point()

    private var windowManager: WindowManager?=null
    private var layoutParams: WindowManager.LayoutParams?=null
    private var floatView: View?=null
    //是否是移动
    private var moving = false
    /**
     * Stays 0 if the system dimen is not found, so y is then not shifted.
     */
    private var statusBarHeight: Int = 0
    /**
     * Read once when the object is first used. After a drag, hide writes them back so the next
     * show restores the spot; the defaults are x 0 and y 200.
     */
    private var windowX=PrefsHelper.getInt("WINDOW_X", 0)
    private var windowY=PrefsHelper.getInt("WINDOW_Y", 200)

    /**
     * 设置拖动
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupDragListener(context: Context?) {
        val scaledTouchSlop = ViewConfiguration.get(context!!).scaledTouchSlop
        val statusBarId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (statusBarId > 0) {
            statusBarHeight = context.resources.getDimensionPixelSize(statusBarId)
        }
        floatView?.setOnTouchListener(DragTouchListener(scaledTouchSlop,context))
    }

    /**
     * 拖动监听器
     */
    class DragTouchListener(private val touchSlop: Int, private val context: Context?) : View.OnTouchListener {
        /**
         * downX/downY are the touch offset inside the view, and downRawX/downRawY are the screen
         * point of the press. pressed stays true only while the finger stays within touchSlop.
         */
        private var downRawX: Int = 0
        private var downX: Int = 0
        private var downY: Int = 0
        private var downRawY: Int = 0
        private var pressed: Boolean=false
        private var targetX: Int=0
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x.toInt()
                    downY = event.y.toInt()
                    downRawX = event.rawX.toInt()
                    downRawY = event.rawY.toInt()
                    pressed = true
                }
                MotionEvent.ACTION_MOVE -> {
                    // Once either axis moves by touchSlop or more, the gesture is a drag rather
                    // than a tap. moving is object-wide, so hide knows to save the position.
                    if (abs(downRawX - event.rawX) >= touchSlop || abs(downRawY - event.rawY) >= touchSlop) {
                        pressed = false
                        moving = true
                    }
                    // Keeps the finger at the same spot inside the view: pressing 30 px into the
                    // view at raw x 500 gives x 470. Raw y counts from the screen top, so the
                    // status bar height is taken off y.
                    layoutParams?.x = (event.rawX - downX).toInt()
                    layoutParams?.y = (event.rawY - downY - statusBarHeight).toInt()
                    updateLayout()
                }
                MotionEvent.ACTION_UP -> {
                    if (floatView != null && windowManager != null) {
                        // Compares the view's centre with half the display width. On a 1080 px
                        // display with a 200 px view at x 500, the centre is 600, which is at
                        // least 540, so targetX is 880 (the right edge). At x 300 the centre is
                        // 400, which sends the view to 0.
                        val width = layoutParams!!.x + floatView!!.measuredWidth / 2
                        targetX =
                            if (width >= windowManager!!.defaultDisplay.width / 2)
                                windowManager!!.defaultDisplay.width - floatView!!.measuredWidth
                            else
                                0
                        snapToEdge()
                    }
                    if (pressed) {
                        bringAppToFront(context!!)
                    }
                    // A tap returns false and leaves the up event unconsumed; a drag returns true.
                    return !pressed
                }
                else -> return false
            }
            return true
        }

        /**
         * 靠边动画
         */
        private fun snapToEdge() {
            val valueAnimator = ValueAnimator.ofInt(layoutParams!!.x, targetX)
            // Half a millisecond per pixel, so the 380 px move above animates for 190 ms.
            val duration=abs(layoutParams!!.x - targetX) / 2
            valueAnimator.duration = duration.toLong()
            valueAnimator.addUpdateListener(SnapUpdateListener)
            valueAnimator.start()
        }

        /**
         * One instance is shared by every animation. Each frame writes the animated x into
         * layoutParams and pushes it to the window.
         */
        private object SnapUpdateListener : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                layoutParams?.x = animation.animatedValue as Int
                updateLayout()
            }
        }
    }
    /**
     * 带回前置，没有任务时隐藏悬浮窗
     */
    fun bringAppToFront(context: Context) {
        // Only the first of the app's tasks is brought forward. With no task left, the overlay is
        // removed instead.
        val appTasks = (context.getSystemService(Context.ACTIVITY_SERVICE)  as ActivityManager).appTasks
        if (appTasks.size > 0) {
            appTasks[0].moveToFront()
        }else{
            hide()
        }
    }
    /**
     * 显示悬浮窗
     */
    @SuppressLint("CheckResult")
    fun show(context: Context?) {
        // If either field is still set, a view is shown, so a repeated show does nothing until
        // hide clears them.
        if (windowManager != null || floatView != null) {
            return
        }
        windowManager = context!!.getSystemService(Context.WINDOW_SERVICE)  as WindowManager
        floatView = LayoutInflater.from(context).inflate(R.layout.window_suspended,null)
        windowManager?.defaultDisplay?.getSize(screenSize)
        setupDragListener(context)
        layoutParams = WindowManager.LayoutParams()
        // API 26 and up use TYPE_APPLICATION_OVERLAY; older releases use TYPE_SYSTEM_ALERT.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            layoutParams?.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            layoutParams?.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        layoutParams?.format = PixelFormat.RGBA_8888

        // 设置窗体焦点及触摸：
        // FLAG_NOT_FOCUSABLE  不能获得按键输入焦点
        // FLAG_NOT_TOUCH_MODAL  窗口外的触摸事件传递给后面的窗口
        layoutParams?.gravity = Gravity.LEFT or Gravity.TOP
        layoutParams?.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL

        // 调整悬浮窗口位置
        // 以屏幕左上角为原点，设置x、y初始值；相对于gravity
        // 设置悬浮窗口长宽等属性
        layoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.x = windowX
        layoutParams?.y = windowY
        // 显示悬浮窗
        windowManager?.addView(floatView,layoutParams)
        // Resets the drag flag, so hide saves only a position changed during this showing.
        moving=false
    }
    /**
     * 带权限显示
     */
    fun showWithPermission(context: Context,permissionListener: PermissionListener) {
        // Shows the view only with the overlay permission. Without it, onDenied is called and
        // nothing is shown.
        if(PermissionChecker.check(context)){
            show(context)
        }else{
            permissionListener.onDenied()
        }
    }
    /**
     * 是否有悬浮窗权限
     */
    fun hasPermission(context: Context): Boolean {
        return PermissionChecker.check(context)
    }

    /**
     * 申请悬浮窗权限: granted already calls back at once, otherwise the system settings page for
     * this app's overlay permission opens (only reached on API 23 and up: check is true below it).
     */
    fun requestPermission(activity: Activity, callback: Callback) {
        if (PermissionChecker.check(activity)) {
            callback.onGranted()
        } else {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
            activity.startActivity(intent)
        }
    }

    /**
     * 权限申请回调
     */
    interface Callback {
        fun onGranted() {}
    }

    /**
     * 权限监听器
     */
    interface PermissionListener{
        /**
         * 拒绝
         */
        fun onDenied()
    }
    /**
     * 隐藏悬浮窗
     */
    fun hide() {
        try {
            if (windowManager != null && floatView != null) {
                if(moving){
                    // Reads the position from the params attached to the view, which drag and snap
                    // updates have moved.
                    windowX=(floatView!!.layoutParams as WindowManager.LayoutParams?)!!.x
                    windowY=(floatView!!.layoutParams as WindowManager.LayoutParams?)!!.y
                    PrefsHelper.putInt("WINDOW_X",windowX)
                    PrefsHelper.putInt("WINDOW_Y",windowY)
                }
                // Clearing both fields after removal lets the next show pass its guard.
                // layoutParams is kept, but show replaces it.
                windowManager!!.removeViewImmediate(floatView)
                windowManager = null
                floatView = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A view that was never added (show() failed) is let go too, so show() works again.
            windowManager = null
            floatView = null
        }
    }

    /**
     * Does nothing without params or a window manager, as after hide.
     */
    private fun updateLayout() {
        if (layoutParams != null) {
            windowManager?.updateViewLayout(floatView,layoutParams)
        }
    }
    /**
     * 启动悬浮窗服务
     */
    fun startSuspendService(context: Context){
        context.startService(Intent(context, WindowSuspendService::class.java))
    }
    /**
     * 停止悬浮窗服务
     */
    fun stopSuspendService(context: Context){
        context.stopService(Intent(context, WindowSuspendService::class.java))
    }
}
