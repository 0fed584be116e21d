/*
 * Runs one order on the trip page. It loads the order through OrderOperationPresenter, which calls
 * back into showFragment, setButtonInfo, showPrice and the error and cancel methods. The page in
 * fl_order_container is chosen by tag, and the bottom button hands the current detail to the
 * presenter. While the bar shows a price, the price is fetched every 30 seconds. A list of
 * LifeCycle objects, made for each order, is driven from the activity's callbacks. Event-bus
 * handlers react to cancels and open or close the route-guide fragment over the page.
 */
package com.torsavio.module.business.ui

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.bill.list.BillConfirmFragment
import app.bill.list.OrderDetailView
import app.bill.list.OrderFragment
import app.common.device.info.formatMoney
import app.common.device.info.setOnDebouncedClick
import app.lifecycle.BusSubscriber
import app.lifecycle.LifeCycle
import app.lifecycle.LocationPermissionPrompt
import app.lifecycle.LocationSwitcherPrompt
import app.lifecycle.RecordAudioPrompt
import app.navi.guide.RouteGuideFragment
import app.util.DialogHelper
import app.util.ToastUtils
import app.wallet.BottomBarState
import app.wallet.OrderOperationPresenter
import com.torsavio.module.business.R
import com.torsavio.module.business.model.entity.event.OrderCancelledEvent
import com.torsavio.module.business.service.CheckOrderStatusIntentService
import com.torsavio.module.business.ui.base.BaseBarActivity
import com.torsavio.module.rpc.event.ExitNavigationEvent
import com.torsavio.module.rpc.event.StartNavigationEvent
import com.torsavio.module.rpc.response.order.OrderDetail
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

/**
 * 行程页：按订单状态显示地图页或确认账单页，底部按钮执行当前状态的操作。
 */
class OrderOperationActivity : BaseBarActivity() {

    /**
     * Created in initData only after the order number check passes, so each presenter call depends
     * on a non-empty orderNo having been seen.
     */
    private lateinit var presenter: OrderOperationPresenter
    private var orderNo: String? = null
    private var orderDetail: OrderDetail? = null
    /**
     * The tag of the page last shown. showFragment compares against it, and onArrivedDestination
     * uses it to find the bill page.
     */
    private var pageTag: String? = null

    /**
     * The parts the page owns for its order, run from its own lifecycle: the subscriber, the trip
     * recording and the location prompts.
     */
    private var lifeCycles: List<LifeCycle> = emptyList()

    private lateinit var actionButton: Button
    private lateinit var priceText: TextView
    private lateinit var cancelText: TextView
    private lateinit var naviContainer: View

    /**
     * Bound to the main looper, so every price fetch starts on the UI thread.
     */
    private val priceHandler = Handler(Looper.getMainLooper())
    /**
     * Mirrors the bar's showPrice flag; onResume reads it to restart polling after onPause stopped
     * it.
     */
    private var pollPrice = false

    private val priceTask = object : Runnable {
        override fun run() {
            presenter.fetchPrice(orderNo, this@OrderOperationActivity)
            // Each run fetches and then schedules the next, so a single post starts a chain
            // repeating every PRICE_INTERVAL until removeCallbacks stops it.
            priceHandler.postDelayed(this, PRICE_INTERVAL)
        }
    }

    companion object {
        const val KEY_ORDER_ID = "order_id"
        private const val TAG_ROUTE_GUIDE = "RouteGuideFragment"
        private const val PRICE_INTERVAL = 30_000L

        fun start(activity: Activity, orderNo: String) {
            val intent = Intent(activity, OrderOperationActivity::class.java)
            intent.putExtra(KEY_ORDER_ID, orderNo)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_order_operation

    override fun getTitleText(): String = getString(R.string.str_travel_detail)

    override fun isShowTitleBar(): Boolean = false

    override fun parseIntent(intent: Intent) {
        orderNo = intent.getStringExtra(KEY_ORDER_ID)
    }

    override fun initView() {
        actionButton = findViewById(R.id.btn_order_action)!!
        priceText = findViewById(R.id.tv_price)!!
        cancelText = findViewById(R.id.tv_cancel_order)!!
        naviContainer = findViewById(R.id.fl_navi_container)!!
        actionButton.setOnDebouncedClick {
            // orderDetail may still be null before the first load; the presenter receives it as it
            // is.
            presenter.handleOrderStatus(this, orderDetail)
        }
        cancelText.setOnDebouncedClick {
            // The detail page shows the cancel rule and cancels the order.
            orderNo?.let { OrderDetailActivity.start(it, this) }
        }
    }

    override fun initData(savedInstanceState: android.os.Bundle?) {
        val no = orderNo
        // A missing number closes the page before the presenter or the lifecycle parts exist. If
        // onResume still runs, its empty-orderNo return keeps it off the presenter.
        if (no.isNullOrEmpty()) {
            ToastUtils.showShort(this, getString(R.string.str_order_id_empty_error))
            finish()
            return
        }
        presenter = OrderOperationPresenter(api)
        createLifeCycles(no)
        presenter.loadOrder(no, this, true)
    }

    private fun createLifeCycles(orderNo: String) {
        lifeCycles = listOf(BusSubscriber(this), RecordAudioPrompt(this, orderNo), LocationPermissionPrompt(this), LocationSwitcherPrompt(this))
        // The activity's own onCreate has already passed, so each new part gets onCreate straight
        // away.
        lifeCycles.forEach { it.onCreate() }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val no = intent?.getStringExtra(KEY_ORDER_ID)
        // The same number again is ignored, so reopening the running order keeps its page and its
        // parts.
        if (!no.isNullOrEmpty() && no != orderNo) {
            orderNo = no
            // The old order's recording stops with its upload decision; onResume starts the new one.
            lifeCycles.forEach { it.onDestroy() }
            createLifeCycles(no)
            // The new parts get only onCreate here; onStart and onRefresh reach them with the
            // activity's next start and resume.
            presenter.loadOrder(no, this, true)
        }
    }

    override fun onStart() {
        super.onStart()
        lifeCycles.forEach { it.onStart() }
    }

    override fun onResume() {
        super.onResume()
        // onRefresh runs even when there is no order number; only the checks below need one.
        lifeCycles.forEach { it.onRefresh() }
        if (orderNo.isNullOrEmpty()) return
        // A cancel that arrived while the page was away is picked up here.
        CheckOrderStatusIntentService.enqueue()
        presenter.fetchCancelState(this, orderNo)
        // Restarts the chain that onPause removed; post runs the first fetch at once rather than
        // after 30 seconds.
        if (pollPrice) priceHandler.post(priceTask)
    }

    override fun onPause() {
        super.onPause()
        // Polling stops while the page is away, but pollPrice is kept so onResume can restart it.
        priceHandler.removeCallbacks(priceTask)
    }

    override fun onDestroy() {
        // The chain is removed before the parts are destroyed, so no fetch is posted after
        // teardown.
        priceHandler.removeCallbacks(priceTask)
        lifeCycles.forEach { it.onDestroy() }
        super.onDestroy()
    }

    fun setButtonInfo(state: BottomBarState) {
        actionButton.text = state.content
        priceText.visibility = if (state.showPrice) View.VISIBLE else View.INVISIBLE
        // Only a change in the flag touches the handler. For example, true then true again leaves
        // the running chain alone, with no second chain stacked on it; true then false removes it.
        if (state.showPrice != pollPrice) {
            pollPrice = state.showPrice
            priceHandler.removeCallbacks(priceTask)
            if (pollPrice) priceHandler.post(priceTask)
        }
    }

    fun showPrice(amount: BigDecimal?) {
        // A null amount clears the text.
        priceText.text = amount?.formatMoney(true) ?: ""
    }

    /**
     * Shows the page for the tag, reusing the one on screen when the tag is the same.
     */
    fun showFragment(tag: String, detail: OrderDetail) {
        orderDetail = detail
        val current = supportFragmentManager.findFragmentByTag(tag)
        // The page is reused only when a fragment with this tag exists and it is the page last
        // shown; otherwise it is replaced.
        if (current != null && tag == pageTag) {
            (current as OrderDetailView).setOrderDetail(detail)
            return
        }
        // An unknown tag gives null and leaves the page and pageTag unchanged, although
        // orderDetail has already been updated above.
        val fragment = OrderFragment.createFragment(tag) ?: return
        pageTag = tag
        // commitNow attaches the fragment at once, before its view-owner LiveData is observed
        // below.
        supportFragmentManager.beginTransaction().replace(R.id.fl_order_container, fragment, tag).commitNow()
        // The page takes the order once its view exists.
        fragment.viewLifecycleOwnerLiveData.observe(this, object : Observer<LifecycleOwner?> {
            override fun onChanged(owner: LifecycleOwner?) {
                if (owner != null) {
                    // The observer removes itself at the first non-null owner, so the detail is
                    // set once rather than on every view recreation.
                    fragment.viewLifecycleOwnerLiveData.removeObserver(this)
                    (fragment as OrderDetailView).setOrderDetail(detail)
                }
            }
        })
    }

    fun showOrderError(msg: String, shouldFinish: Boolean) {
        // Passing showPrice false through setButtonInfo also stops price polling.
        setButtonInfo(BottomBarState(getString(R.string.str_order_state_error), false))
        actionButton.isEnabled = false
        DialogHelper.showMarsSingleButtonDialog(this, msg, getString(android.R.string.ok)) {
            if (shouldFinish) finish()
        }
    }

    fun hideCancelOrder() {
        cancelText.visibility = View.GONE
    }

    /**
     * Only an order still going to the passenger can be cancelled; an order that ended meanwhile
     * is loaded again to show why.
     */
    fun showCancelState(status: Int?) {
        if (status == null) return
        cancelText.visibility = if (status == 1) View.VISIBLE else View.GONE
        // For example, 1 shows the cancel link; 2 to 4 hide it with no reload; 0, 5 or any other
        // value hides it and reloads the detail. A null status leaves everything as it is.
        if (status !in 1..4) {
            orderNo?.let { presenter.loadOrderDetail(it, this) }
        }
    }

    fun showReloadDialog(orderNo: String, msg: String?) {
        val text = if (msg.isNullOrEmpty()) getString(R.string.str_load_order_failure) else msg
        DialogHelper.showMarsTwoButtonDialog(this, text, getString(R.string.btn_retry), getString(android.R.string.cancel), {
            // Retry reloads the same order with the same flag as the first load; cancel closes the
            // page.
            presenter.loadOrder(orderNo, this, true)
        }, {
            finish()
        })
    }

    fun showMessage(msg: String?, isShort: Boolean) {
        if (msg.isNullOrEmpty()) return
        if (isShort) ToastUtils.showShort(this, msg) else ToastUtils.showLong(this, msg)
    }

    fun onInvalidOrderStatus() {
        orderNo?.let { presenter.loadOrderDetail(it, this) }
    }

    /**
     * The bill is confirmed: send it with the fees entered on the bill page.
     */
    fun onArrivedDestination() {
        val detail = orderDetail ?: return
        // The bill is sent only when the page shown is the bill page and its bill has loaded;
        // otherwise nothing happens.
        val fragment = supportFragmentManager.findFragmentByTag(pageTag) as? BillConfirmFragment ?: return
        if (fragment.billDetail == null) return
        presenter.submitBill(this, fragment.sendBillRequest, detail, detail.passengerMobile)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderCancelled(event: OrderCancelledEvent) {
        // Cancel events for other orders are ignored.
        if (event.orderNo == orderNo) {
            presenter.loadOrderDetail(event.orderNo, this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartNavigation(event: StartNavigationEvent) {
        // A second start event while the guide is already open adds nothing.
        if (supportFragmentManager.findFragmentByTag(TAG_ROUTE_GUIDE) != null) return
        naviContainer.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_navi_container, RouteGuideFragment.newInstance(), TAG_ROUTE_GUIDE)
            .commitAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitNavigation(event: ExitNavigationEvent) {
        val fragment: Fragment = supportFragmentManager.findFragmentByTag(TAG_ROUTE_GUIDE) ?: return
        supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        naviContainer.visibility = View.GONE
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag(TAG_ROUTE_GUIDE)
        if (fragment != null) {
            // Back while guiding closes the guide by the same path as the exit event, and the page
            // stays open.
            onExitNavigation(ExitNavigationEvent())
            return
        }
        super.onBackPressed()
    }
}
