/*
 * The driver home screen: it switches the driver between online and offline, and shows today's
 * order count, income and hours, a list of nearby messages, a grid of tools and the newest system
 * message. Control runs through MainPresenter: initData creates it, starts its services and asks
 * it for data, and it calls back into the show methods here to fill the views. Shared state lives
 * in CacheModel.instance: the work status, the message counters behind the toolbar dot, and the
 * root, Xposed and emulator flags. Pushed intents and EventBus events feed the same paths, and the
 * companion routes a message to a web page or a screen. onResume, onDestroy and the event handlers
 * all use the lateinit mPresenter, so initData must run before any of them.
 */
package com.torsavio.module.business.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.torsavio.module.basecommon.base.dialog.MarsAlertDialog
import com.torsavio.module.basecommon.entity.UserEntity
import com.torsavio.module.basecommon.entity.event.HomePageDataEvent
import com.torsavio.module.basecommon.entity.event.SystemMsgEvent
import com.torsavio.module.business.R
import com.torsavio.module.business.model.entity.MessageEntity
import com.torsavio.module.business.model.entity.MessageEntityJsonAdapter
import com.torsavio.module.business.ui.base.BaseBarActivity
import com.torsavio.module.business.webview.WebViewActivity
import com.torsavio.module.rpc.response.driver.EventMessage
import com.torsavio.module.rpc.response.driver.MessageListResponse
import com.torsavio.module.rpc.response.driver.QueryToolsResponse
import com.torsavio.module.rpc.response.driver.SystemMessage
import com.torsavio.module.rpc.response.driver.TodaySummary
import com.bralevex.library.permission.PermissionManager

import app.crash.report.ErrorReporter
import app.wallet.MainPresenter
import app.business.adapter.HomepageToolsAdapter
import app.business.adapter.NewsAdapter
import app.bill.list.SystemMsgFragment
import window.suspend.SuspendWindow
import app.url.UrlConfig
import com.dmap.api.VideoManager
import com.torsavio.module.business.ui.dialog.VideoDialog
import app.common.device.info.applyIoMain
import app.common.device.info.bindLifecycle
import app.common.device.info.formatSmartDate
import app.common.device.info.setOnDebouncedClick
import app.common.device.info.toast
import app.common.session.CacheModel
import app.util.ActivityStackTracker
import com.torsavio.module.base.util.IgnoreBatteryHelper
import app.util.EventTracker
import app.util.PrefsHelper
import app.util.ToastUtils
import app.util.json.MoshiHolder
import app.update.AppUpdateManager
import app.kit.security.DeviceSecurity
import app.kit.security.callback.SecurityCallback

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_main.*

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.slf4j.LoggerFactory

/**
 * 首页主页面
 */
@Route(path = "/app/home")
class MainActivity : BaseBarActivity() {

    /**
     * Reads the status from the stop button's visibility, not from CacheModel; updateWorkButton
     * keeps the two in step by showing that button only for ONLINE.
     */
    fun currentWorkStatus(): Int = if (btn_stop_working.visibility == View.VISIBLE) UserEntity.WorkStatus.ONLINE.state else UserEntity.WorkStatus.OFFLINE.state

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this work with any Context, not just an Activity; the page
         * opened is this package's own details screen in system settings.
         */
        fun openAppSettings(context: Context) {
            val intent = Intent().apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", context.packageName, null)
            }
            context.startActivity(intent)
        }
        
        /**
         * Copies the seven fields into an EventMessage in constructor order, so pushed messages
         * and list items go through one routing path.
         */
        fun handleMessage(item: MessageEntity, activity: Activity) {
            handleEventMessage(
                EventMessage(
                    item.messageNo, item.title, item.summary, item.coverPicture,
                    item.contextType, item.context, item.messageTime
                ), activity
            )
        }
        
        /**
         * Routes by contextType: 0 opens a web page keyed by messageNo under the message title, 1
         * opens the address held in context, and 2 reads context as a number that picks a screen.
         * A null contextType or one that matches no branch does nothing.
         */
        fun handleEventMessage(item: EventMessage, activity: Activity) {
            when (item.contextType?.toInt()) {
                0 -> {
                    item.messageNo?.let {
                        WebViewActivity.start(activity, it, item.title)
                    }
                }
                1 -> {
                    item.context?.let {
                        WebViewActivity.start(activity, it, "消息详情", false, null)
                    }
                }
                2 -> {
                    // Every screen target except 8 is skipped when that screen is already on top
                    // of ActivityStackTracker.createdActivities, so a repeat tap does not stack a
                    // duplicate. For example, context 3 while OrderListActivity is on top does
                    // nothing. Target 8 always opens the support page.
                    when (item.context?.toInt()){
                        0 -> {
                            if (ActivityStackTracker.createdActivities.peek() !is MainActivity) {
                                activity.startActivity(Intent(activity, MainActivity::class.java))
                            }
                        }
                        2 -> {
                            if (ActivityStackTracker.createdActivities.peek() !is WalletListActivity) {
                                WalletListActivity.start(activity)
                            }
                        }
                        1 -> {
                            if (ActivityStackTracker.createdActivities.peek() !is WalletHomeActivity) {
                                WalletHomeActivity.start(activity)
                            }
                        }
                        4 -> {
                            if (ActivityStackTracker.createdActivities.peek() !is MessagesActivity) {
                                val intent = Intent(activity, MessagesActivity::class.java).apply {
                                    putExtra("KEY_GOTO_NOTIFICATION", true)
                                }
                                activity.startActivity(intent)
                            }
                        }
                        3 -> {
                            if (ActivityStackTracker.createdActivities.peek() !is OrderListActivity) {
                                activity.startActivity(Intent(activity, OrderListActivity::class.java))
                            }
                        }
                        6 -> {
                            if (ActivityStackTracker.createdActivities.peek() !is AboutUsActivity) {
                                activity.startActivity(Intent(activity, AboutUsActivity::class.java))
                            }
                        }
                        7 -> {
                            if (ActivityStackTracker.createdActivities.peek() !is UpdateMobileActivity) {
                                activity.startActivity(Intent(activity, UpdateMobileActivity::class.java))
                            }
                        }
                        5 -> {
                            if (ActivityStackTracker.createdActivities.peek() !is SelfTestActivity) {
                                SelfTestActivity.start(activity)
                            }
                        }
                        8 -> {
                            WebViewActivity.start(activity, UrlConfig.INSTANCE.getSupportUrl())

                        }
                    }

                }
            }
        }
    }

    private val logger = LoggerFactory.getLogger("MainActivity")
    /**
     * Set in initData; every presenter call elsewhere depends on that having run.
     */
    private lateinit var mPresenter: MainPresenter

    override fun getLayoutId(): Int = R.layout.activity_main

    /**
     * The cache is set to offline before super.onCreate, so this screen starts offline before any
     * base-class setup runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 设置初始状态
        CacheModel.instance.workStatus = UserEntity.WorkStatus.OFFLINE.state
        super.onCreate(savedInstanceState)
        customToolbar?.setMenuIcon(R.drawable.ic_messages)
        customToolbar?.setMenuIconListener {
            EventTracker.instance.trackEvent(com.torsavio.module.loginmodule.R.string.umeng_click_msg)
            openMessages()
        }
    }

    override fun initView() {
        initRecyclerViews()
    }

    override fun setupListeners() {
        // Going online needs RECORD_AUDIO. When it is granted the driver goes online; when it is
        // denied, a dialog that cannot be dismissed by tapping outside offers the app settings
        // page.
        fl_work_operate.setOnDebouncedClick {
            EventTracker.instance.trackEvent(com.torsavio.module.loginmodule.R.string.umeng_click_start_car)
            val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
            PermissionManager.instance.requestPermission(this, permissions) {
                onGranted { goOnline() }
                onDenied {
                    AlertDialog.Builder(this@MainActivity)
                        .setMessage("为保证行程中司乘安全，请开启录音权限。")
                        .setPositiveButton("去设置") { dialog, _ ->
                            openAppSettings(this@MainActivity)
                            dialog.dismiss()
                        }
                        .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                        .setCancelable(false).create().show()
                }
            }
        }
        btn_stop_working.setOnDebouncedClick {
            EventTracker.instance.trackEvent(com.torsavio.module.loginmodule.R.string.umeng_click_end_car)
            goOffline()
        }
        ll_latest_message?.setOnDebouncedClick { openMessages() }
    }

    /**
     * Any cached order is cleared first. The presenter is created, started and attached before
     * EventBus registration, because every subscriber below calls mPresenter. After that come
     * tools, messages and location, then permissions, the overlay tip, the update check, device
     * checks and the training video.
     */
    override fun initData(savedInstanceState: Bundle?) {
        CacheModel.instance.order = null

        // Presenter初始化
        mPresenter = MainPresenter(this, api)
        mPresenter.startServices(this)
        mPresenter.attach(this)
        EventBus.getDefault().register(this)
        mPresenter.bindTools(this)
        mPresenter.loadNearbyMessages()
        mPresenter.requestLocation()

        // 其他初始化
        requestPermissions()
        showWindowTipDialog()
        AppUpdateManager.getInstance().checkUpdate(false, this)
        initDeviceChecks()
        showVideoDialog()
    }

    /**
     * Kept so onActivityResult can hand the full-screen playback position back to the open dialog.
     */
    private var videoDialog: VideoDialog? = null

    /**
     * The training video plays once a day: the dialog stores the day as "LoginTime" when it closes.
     */
    private fun showVideoDialog() {
        // The date string is compared as text. When the stored LoginTime equals today's
        // yyyy-MM-dd, or there is no video URI, no dialog is shown.
        val today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        if (VideoManager.instance.getVideoUri().isEmpty()
            || today == getSharedPreferences("LastLoginTime", MODE_PRIVATE).getString("LoginTime", null)) return
        videoDialog = VideoDialog(this, today).apply { show() }
    }

    override fun getTitleText(): String = getString(R.string.app_name)

    override fun getRightIconRes(): Int? = R.drawable.ic_account

    override fun getRightAction(): () -> Unit = {
        startActivity(PersonalCenterActivity::class.java)
    }

    private var newsAdapter :NewsAdapter? = null
    private var toolsAdapter :HomepageToolsAdapter? = null
    private var latestMessage: SystemMessage? = null
    fun initRecyclerViews() {
        // News is a vertical list; tools use a three-column grid.
        rv_order_news?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_tools?.layoutManager = GridLayoutManager(this, 3)
        initAdapters()
    }

    fun initAdapters() {
        newsAdapter = NewsAdapter()
        newsAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        // The empty view is built once. The 100dp bottom margin only applies when the text's
        // params are LinearLayout params.
        val inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null)
        val emptyIcon: ImageView = inflate.findViewById(R.id.iv_empty)
        emptyIcon.setImageResource(R.drawable.iv_empty_msg)
        inflate.findViewById<TextView>(R.id.tv_empty).text = "暂无消息"
        val param = inflate.findViewById<TextView>(R.id.tv_empty)?.layoutParams as? LinearLayout.LayoutParams
        param?.bottomMargin = SizeUtils.dp2px(100f)
        inflate.findViewById<TextView>(R.id.tv_empty)?.layoutParams = param
        newsAdapter?.setEmptyView(inflate)
        // Only EventMessage items are routed; other item types are ignored.
        newsAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position)
                if (item is EventMessage) {
                    handleEventMessage(item, this@MainActivity)
                }
            }
        })
        // A close tap goes to the presenter; removeNewsItem drops an item from the adapter by
        // equality.
        newsAdapter?.listener = (object : NewsAdapter.OnCloseListener {
            override fun onClose(msg: EventMessage) {
                mPresenter.removeMessage(msg)
            }
        })
        rv_order_news?.adapter = newsAdapter

        toolsAdapter = HomepageToolsAdapter()
        // Tool taps pass appCode and skipId to SystemMsgFragment.navigate; other item types do
        // nothing.
        toolsAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position)
                when(item){
                    is QueryToolsResponse -> {
                        SystemMsgFragment.navigate(this@MainActivity,item.appCode,item.skipId)
                    }
                    else ->{
                    }
                }

            }
        })
        rv_tools?.adapter = toolsAdapter
    }

    // region 数据初始化
    fun showUserEntity(user: UserEntity) {
    }

    /**
     * Amount and time are rounded half-up to one decimal, and a null value becomes "0". For
     * example, 12.345 becomes "12.3" and is highlighted, while 0.04 rounds to "0.0", equals zero
     * and shows as plain "0".
     */
    fun showTodaySummary(todaySummary: TodaySummary) {
        // 使用安全调用处理可能的 null 视图
        findViewById<TextView>(R.id.tv_today_order_count)?.text = todaySummary.orderCount.toString()
        val amount = todaySummary.amount?.setScale(1, BigDecimal.ROUND_HALF_UP)?.toString() ?: "0"
        val time: String = todaySummary.time?.setScale(1, BigDecimal.ROUND_HALF_UP)?.toString() ?: "0"
        findViewById<TextView>(R.id.tv_today_order_amount)?.text = if (BigDecimal.ZERO.compareTo(BigDecimal(amount))==0)BigDecimal.ZERO.toString() else highlightDecimal(amount)
        findViewById<TextView>(R.id.tv_today_order_time)?.text = if (BigDecimal.ZERO.compareTo(BigDecimal(time))==0)BigDecimal.ZERO.toString() else highlightDecimal(time)
    }

    /**
     * Splits at the first dot: the part up to and including the dot is 30dp and the rest is 20dp.
     * "12.3" gives "12." and "3". With no dot, indexOf returns -1, so the first part is empty and
     * the whole string is 20dp.
     */
    fun highlightDecimal(amount: String): SpannableStringBuilder {
        return SpanUtils()
            .append(amount.substring(0, amount.indexOf(".") + 1))
            .setFontSize(30, true)
            .append(amount.substring(amount.indexOf(".") + 1, amount.length))
            .setFontSize(20, true)
            .create()
    }

    fun showNewsList(list: MutableList<EventMessage>) {
        newsAdapter?.setList(list)
    }

    /**
     * 删除首页列表中的消息
     */
    fun removeNewsItem(item: EventMessage) {
        // indexOf uses equals; when the item is missing (-1) or the adapter is null, nothing is
        // removed.
        val data = newsAdapter?.data
        val index = data?.indexOf(item)
        if (index != null && index > -1){
            newsAdapter?.removeAt(index)
        }
    }

    fun showQueryTools(queryTools: List<QueryToolsResponse>) {
        // An empty result keeps the tools already shown instead of clearing the grid.
        if (queryTools.isNotEmpty())
            toolsAdapter?.setList(queryTools)
    }

    override fun isToolbarVisible(): Boolean = true

    // endregion

    // region 权限处理
    fun requestPermissions() {
        // Requested at start-up. The battery-optimization check runs only if both are granted; a
        // denial just shows a toast.
        val permissions = arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE
        )

        PermissionManager.instance.requestPermission(this, permissions) {
            onGranted { checkBatteryOptimization() }
            onDenied {
                toast("请开启相关权限，否则功能无法正常使用")
            }
        }
    }

    private fun checkBatteryOptimization() {
        // The exemption screen opens only while the app is still under battery optimization.
        if (!IgnoreBatteryHelper.INSTANCE.isIgnoring(this)) {
            CheckIgnoreBatteryActivity.Companion.launch(this)
        }
    }

    fun showWindowTipDialog() {
        if (!SuspendWindow.hasPermission(this)) {
            // Shown at most once a day and only without overlay permission. The date is saved
            // before the dialog shows, so a dialog that is closed still counts for today.
            val lastTipDate = PrefsHelper.getLong("WINDOW_TIP_DATE")
            if (TimeUtils.isToday(lastTipDate)) return

            PrefsHelper.putLong("WINDOW_TIP_DATE", System.currentTimeMillis())
            MarsAlertDialog.Builder(this).apply {
                setTitle("开启悬浮窗抢单助手，抢单更便捷")
                setTitleColor(ContextCompat.getColor(this@MainActivity,R.color.dialog_gray))
                setPositiveText("立即开启")
                setNegativeText("关闭")
                setPositiveClick(MarsAlertDialog.OnPositiveClickListener { _, _ ->
                    SuspendWindow.requestPermission(this@MainActivity, object : SuspendWindow.Callback {})
                })
                setCancelable(false)
            }.build().show()
        }
    }
    // endregion

    // region 工作状态控制
    fun updateWorkButton() {
            // ONLINE shows the stop button, makes the main button unclickable and plays the
            // animation up to frame 90. OFFLINE reverses all of that. Any other status leaves the
            // views as they are.
            if (CacheModel.instance.workStatus == UserEntity.WorkStatus.ONLINE.state) {
                btn_stop_working.visibility = View.VISIBLE
                fl_work_operate.isClickable = false
                tv_work_operate.text = "听单中"
                lottieview.visibility = View.VISIBLE
                lottieview.setMaxFrame(90)
                lottieview.playAnimation()
            } else  if (CacheModel.instance.workStatus == UserEntity.WorkStatus.OFFLINE.state){
                btn_stop_working.visibility = View.GONE
                fl_work_operate.isClickable = true
                tv_work_operate.text = getString(R.string.str_get_out_of_the_car_immediately)
                lottieview.visibility = View.INVISIBLE
                lottieview.cancelAnimation()
            }
    }

    private fun goOnline() {
        // Only a NORMAL driverStatus may go online. Otherwise the server's driverStatusShow text
        // is shown, or a fixed text when that is empty.
        if (CacheModel.instance.getUser().driverStatus != null && CacheModel.instance.getUser().driverStatus == UserEntity.DriverStatus.NORMAL.state) {
            mPresenter.changeWorkStatus(this@MainActivity, true)
        } else {
            ToastUtils.showShort(this@MainActivity,if (TextUtils.isEmpty(CacheModel.instance.getUser().driverStatusShow))"该账号状态异常" else CacheModel.instance.getUser().driverStatusShow)
        }
    }

    private fun goOffline() {
        // Uses changeWorkStatus's default second argument; goOnline passes true explicitly.
        mPresenter.changeWorkStatus(this)
    }

    /**
     * 更新接收推送消息回调
     */
    override fun handleIntent(intent: Intent) {
        // The KEY_MESSAGE_PUSH extra carries the message as JSON. handlePushIntent ignores intents
        // without it, and also ignores JSON that parses to null.
        intent.apply {
            handlePushIntent(this)
        }
    }

    fun handlePushIntent(intent: Intent?) {
        val data = intent?.getStringExtra("KEY_MESSAGE_PUSH")
        if (data != null) {
            val item = MessageEntityJsonAdapter(MoshiHolder.instance.buildMoshi()).fromJson(data) ?: return
            handleMessage(item, this)
        }
    }
    // endregion

    // region 设备安全检查
    fun initDeviceChecks() {
        // These flags are only ever set to true here, never reset. The emulator check reports back
        // asynchronously through RootCheck.
        if (DeviceSecurity.isRooted(this)) CacheModel.instance.isRooted = true
        if (DeviceSecurity.isXposedInstalled()) CacheModel.instance.isXposedInstalled = true
        DeviceSecurity.checkEmulator(this, RootCheck)
    }

    private object RootCheck : SecurityCallback {
        override fun onResult(ready: Boolean) {
            // The emulator result is stored first, then a report is sent only when Xposed or an
            // emulator is found. A rooted device alone is recorded but not reported.
            CacheModel.instance.isEmulator = ready
            if (CacheModel.instance.isXposedInstalled || CacheModel.instance.isEmulator) {
                val roots = "Root:${CacheModel.instance.isRooted},XPosed:${CacheModel.instance.isXposedInstalled},Emulator:${CacheModel.instance.isEmulator}"
                ErrorReporter.reportMessage("ROOT INFO", listOf(roots), "")
            }
        }
    }
    // endregion

    // region 生命周期管理
    override fun onResume() {
        // Each resume refreshes the presenter data, restarts the six-minute timer and recomputes
        // the toolbar dot.
        super.onResume()
        mPresenter.refreshOnResume()
        startRefreshTimer()
        refreshRedTip()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop: the floating window is hidden while this screen is visible.
        SuspendWindow.stopSuspendService(this)
    }

    override fun onStop() {
        super.onStop()
        // While online the order bubble floats over other apps, so the driver can come back fast.
        if (CacheModel.instance.workStatus == UserEntity.WorkStatus.ONLINE.state && SuspendWindow.hasPermission(this)) {
            // This runs only while online and with overlay permission; offline drivers get no
            // floating window.
            SuspendWindow.startSuspendService(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 100 is the messages screen opened by openMessages. A RESULT_OK return clears the
        // push counter and updates the dot.
        if (100 == requestCode && Activity.RESULT_OK == resultCode) {
            CacheModel.instance.getNewMessage().pushMessageCount = 0
            refreshRedTip()
        }
        // 272: full-screen video returns to the dialog at the second it reached.
        if (272 == requestCode && 272 == resultCode) {
            // If the extra is missing the progress is 0; if data is null, null is passed.
            videoDialog?.updateProgress(data?.getIntExtra("videoProgress", 0), false)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Handles a push that arrives while this activity already exists.
        intent?.let { handlePushIntent(it) }
    }

    /**
     * A message pushed while the app is open: the news list is reloaded and the toolbar dot counts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushMessage(message: MessageEntity) {
        // The counter is raised before refreshRedTip so the dot reflects the new message at once.
        CacheModel.instance.getNewMessage().pushMessageCount++
        refreshRedTip()
        mPresenter.loadNearbyMessages()
    }

    /**
     * A new system message: the latest message and both dots are reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSystemMessage(event: SystemMsgEvent) {
        CacheModel.instance.getNewMessage().systemMessageCount++
        refreshRedTip()
        mPresenter.refreshOnResume()
    }

    /**
     * A wallet push changed today's figures.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomePageData(event: HomePageDataEvent) {
        mPresenter.loadTodaySummary()
    }

    override fun onDestroy() {
        // Unregistering comes first so no event reaches the presenter while its services stop;
        // super.onDestroy runs last.
        EventBus.getDefault().unregister(this)
        mPresenter.stopServices(this)
        super.onDestroy()
    }
    // endregion

    // region 辅助方法
    private fun openMessages() {
        // Opens with request code 100. The latest message is then marked read locally (msgRead 2)
        // and rebound, which hides the dot on the message card without waiting for the server.
        startActivityForResult(Intent(this, MessagesActivity::class.java), 100)
        latestMessage?.let {
            if (it.msgRead?.toInt() != 2) {
                it.msgRead = 2
                bindLatestMessage(it)
            }
        }
    }

    fun refreshRedTip() {
        // The toolbar dot shows whenever the new-message counters report hasNew().
        customToolbar?.setRedTipVisible(CacheModel.instance.getNewMessage().hasNew())
    }

    fun startRefreshTimer() {
        // Refreshes at once, then every six minutes. The subscription is disposed on ON_PAUSE and
        // onResume starts a new one, so only one timer runs at a time.
        refreshStatus()
        Observable.interval(6, TimeUnit.MINUTES).applyIoMain().bindLifecycle(this, Lifecycle.Event.ON_PAUSE).subscribe(object : Consumer<Long> {
            override fun accept( value: Long?) {
                refreshStatus()
            }
        })
    }

    private fun refreshStatus() {
        mPresenter.refreshStatus()
    }

    private var lastBackPressTime: Long = 0
    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // A second press within 2000 ms exits. For example, presses at 0 and 1500 ms exit, while
        // presses at 0 and 2500 ms only show the toast again.
        if (currentTimeMillis - lastBackPressTime > 2000) {
            lastBackPressTime = System.currentTimeMillis()
            ToastUtils.showShort(this, getString(R.string.str_finish_if_press_again))
        } else super.onBackPressed()
    }
    // endregion

    /**
     * 用于绑定最新消息
     **/
    fun showLatestMessage(data: MessageListResponse?) {
        // A null response or an empty list shows the placeholder; otherwise the first entry is
        // taken as the latest.
        if (data?.list.isNullOrEmpty()){
            //空数据
            bindLatestMessage()
        }else{
            //更新最新的一条消息
            bindLatestMessage(data?.list!![0])
        }
    }

    /**
     * 绑定最新消息
     **/
    fun bindLatestMessage(msg: SystemMessage? = null) {
        // Any msgRead other than 2 shows the card's dot, sets newMessageType to false and
        // refreshes the toolbar dot. A null message clears the card but leaves latestMessage as it
        // was.
        if (msg != null){
            latestMessage = msg
            tv_message_content?.text = msg.msgContent
            tv_message_time?.text = msg.msgDate?.let { formatSmartDate(it) }
            if (msg.msgRead?.toInt() !=2){
                iv_icon_red_tip?.visibility = View.VISIBLE
                CacheModel.instance.getNewMessage().newMessageType = false
                refreshRedTip()
            }else{
                iv_icon_red_tip?.visibility = View.GONE
            }
        }else{
            //空数据
            tv_message_content?.text = "暂无消息"
            tv_message_time?.text = ""
            iv_icon_red_tip?.visibility = View.GONE
        }

    }
}
