/*
 * Lets the user pick a cancellation reason for one order and send it through
 * CancelReasonPresenter. start puts the order id in the intent, and initData reads it back and
 * asks the presenter for the reasons. The reasons arrive through showCancelReasons and fill a list
 * whose footer is a free-text box. Row taps are packed into a join point and handed to
 * ViewClickAspect, while onItemClickAroundBody holds the selection logic. The submit button turns
 * the selection into a message for the presenter, whose onReasonSubmitted callback moves on to
 * MainActivity; the presenter is attached in initView and detached in onDestroy.
 */
package com.torsavio.module.business.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.base.BaseBarActivity
import app.wallet.CancelReasonPresenter
import app.aspect.ViewClickAspect
import app.business.adapter.CancelOrderReasonAdapter
import app.business.click.UpdateCancelReasonClickWrapper
import app.data.CancelReason
import app.order.view.CancelReasonView
import app.util.ActivityStackTracker
import app.common.device.info.toast
import app.common.device.info.setOnDebouncedClick
import com.torsavio.module.aspect.Throttle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import kotlinx.android.synthetic.main.activity_update_cancel_reason.*

class UpdateCancelReasonActivity : BaseBarActivity(), CancelReasonView {
    // Read from the "order_id" extra in initData and sent with the chosen reason on submit.
    private var orderId: String? = null
    // Built on first use, which is the attachView call in initView, with this activity as the view
    // and the base class's api.
    private val mPresenter: CancelReasonPresenter by lazy {
        CancelReasonPresenter(this, api)
    }
    private var adapter: CancelOrderReasonAdapter? = null
    private lateinit var mReasonView: EditText
    // The one chosen reason; its enabled flag marks the checked row, and the click body clears the
    // old reason's flag before setting the new one.
    private var selectedReason: CancelReason? = null

    companion object {
        fun start(activity: Activity?, orderId: String?) {
            // An empty or null id returns before any Intent is built, so the screen is never
            // opened without an order.
            if (TextUtils.isEmpty(orderId)) return
            val intent = Intent(activity, UpdateCancelReasonActivity::class.java)
            intent.putExtra("order_id", orderId)
            activity?.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_update_cancel_reason
    }

    override fun getTitleText(): String? {
        return getString(R.string.str_title_select_cancel_reason)
    }

    override fun getTitleBarBg(): Int {
        return R.drawable.shape_bg_titlebar
    }

    override fun isShowBack(): Boolean {
        return true
    }

    override fun initData(bundle: Bundle?) {
        // Closes every other screen except this one and MainActivity. With back and the title-bar
        // button doing nothing, this screen is left only through onReasonSubmitted.
        ActivityStackTracker.INSTANCE.finishActivitiesExcept(listOf(UpdateCancelReasonActivity::class.java, MainActivity::class.java))
        orderId = intent?.getStringExtra("order_id")
        if (TextUtils.isEmpty(orderId)) {
            finish()
        }
        // The loaded reasons come back through showCancelReasons.
        mPresenter.loadCancelReasons()
    }

    // Keeps a reference to the activity so the static click body can reach its private selection
    // state and views.
    class ItemClickListener(val activity: UpdateCancelReasonActivity) : OnItemClickListener {
        @Throttle
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The tapped adapter, view and boxed position are stored as the join point's
            // arguments, and the same values go into the wrapper array with the listener.
            val joinPoint = Factory.makeJP(clickJoinPoint, this, this, arrayOf(adapter, view, Conversions.intObject(position)))
            ViewClickAspect.aspectOf().aroundClick(UpdateCancelReasonClickWrapper(arrayOf(this, adapter, view, Conversions.intObject(position), joinPoint)).linkClosureAndJoinPoint(69648))
        }

        companion object {
            private val factory = Factory("UpdateCancelReasonActivity.kt", ItemClickListener::class.java)
            /**
             * Describes onItemClick's signature once per class, and every click's join point
             * shares it.
             */
            private val clickJoinPoint: JoinPoint.StaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClick", "com.torsavio.module.business.ui.UpdateCancelReasonActivity\$ItemClickListener",
                    "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 0)

            @JvmStatic
            fun onItemClickAroundBody(listener: ItemClickListener, adapter: BaseQuickAdapter<*, *>, view: View, position: Int, joinPoint: JoinPoint) {
                val activity = listener.activity
                // Unchecks the previous choice first, so after the refresh only the tapped row
                // shows as enabled.
                activity.selectedReason?.enabled = false
                val cancelConfig = adapter.getItem(position) as CancelReason
                // Code 1 is the typed reason, so the footer box is shown and the list scrolls to
                // its end to bring the footer into view; any other code hides the box.
                if (cancelConfig.code == 1) {
                    activity.mReasonView.visibility = View.VISIBLE
                    activity.mRecyclerView.smoothScrollToPosition(activity.adapter!!.itemCount)
                } else {
                    activity.mReasonView.visibility = View.GONE
                }
                activity.selectedReason = cancelConfig
                cancelConfig.enabled = true
                // A full refresh is used because both the old and the new row changed.
                activity.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        mPresenter.attachView(this)
        adapter = CancelOrderReasonAdapter()
        mRecyclerView?.layoutManager = LinearLayoutManager(this)
        mRecyclerView?.adapter = adapter
        adapter?.setOnItemClickListener(ItemClickListener(this))
        // The input box is inflated on its own and added as the adapter footer, so it scrolls
        // along below the reason rows.
        mReasonView = View.inflate(applicationContext, R.layout.layout_cancel_reason_input, null) as EditText
        val marginLayoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        marginLayoutParams.leftMargin = SizeUtils.dp2px(10f)
        marginLayoutParams.rightMargin = SizeUtils.dp2px(20f)
        marginLayoutParams.topMargin = SizeUtils.dp2px(5f)
        mReasonView.layoutParams = marginLayoutParams
        adapter?.addFooterView(mReasonView)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dismissLoadingDialog()
    }

    override fun initListener() {
        mSubmitBtn.setOnDebouncedClick {
            if (selectedReason == null) {
                toast(getString(R.string.str_select_cancel_reason))
                return@setOnDebouncedClick
            }
            // Code 0 sends the reason's tag, code 1 sends the typed text, and any other code sends
            // an empty string.
            val message = when (selectedReason?.code) {
                0 -> selectedReason?.tag
                1 -> {
                    val content = mReasonView.text.toString().trim()
                    if (TextUtils.isEmpty(content)) {
                        toast(getString(R.string.str_input_cancel_reason))
                        return@setOnDebouncedClick
                    }
                    // The length is counted after trimming, so "  abcd  " becomes "abcd" with 4
                    // characters and is rejected, while "ab cd" has 5 and passes.
                    if (content.length < 5) {
                        toast(getString(R.string.str_cancel_reason_words_limit_less))
                        return@setOnDebouncedClick
                    }
                    content
                }
                else -> ""
            }
            // A successful send comes back through onReasonSubmitted.
            mPresenter.submitCancelReason(orderId!!, message)

        }
    }

    override fun getLeftClick(): (() -> Unit)? {
        return { }
    }

    override fun getLeftIcon(): Int? {
        return -1
    }

    override fun onBackPressed() {

    }

    override fun showCancelReasons(list: MutableList<CancelReason>) {
        // Replaces the rows shown with the loaded reasons.
        adapter?.setList(list)
    }

    // Once the reason is sent, the user goes on to MainActivity and this screen closes.
    override fun onReasonSubmitted() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        // Detaches the presenter before the base teardown, pairing the attachView in initView.
        mPresenter.detachView()
        super.onDestroy()
    }
}
