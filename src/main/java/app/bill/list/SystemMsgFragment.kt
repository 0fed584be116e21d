/*
 * Shows a paged list of system messages with pull-to-refresh and load-more, fetches pages through
 * MessageListPresenter, and opens a screen chosen by each message's appCode when it is tapped. A
 * refresh or load-more request is started here, and appendMessages, finishLoadMore,
 * showRefreshedMessages or showError end it. Each of these calls setLoading(false), which turns
 * refresh and load-more back on and hides the spinner 500 ms later. While one kind of request
 * runs, the other is switched off. Refreshing or tapping a message sends markRead unless its
 * msgRead is 2.
 */
package app.bill.list

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.business.adapter.MessageListAdapter
import app.common.session.CacheModel
import app.order.loadmore.LoadMoreView
import app.wallet.MessageListPresenter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.OrderDetailActivity
import com.torsavio.module.business.ui.SelfTestActivity
import com.torsavio.module.business.ui.WalletDetailActivity
import com.torsavio.module.business.ui.WalletHomeActivity
import com.torsavio.module.business.ui.WithdrawDetailActivity
import com.torsavio.module.business.ui.base.BaseKoinFragment
import com.torsavio.module.business.webview.WebViewActivity
import com.torsavio.module.rpc.response.driver.MessageListResponse
import com.torsavio.module.rpc.response.driver.SystemMessage
import kotlinx.android.synthetic.main.fragment_system_msg.*

class SystemMsgFragment : BaseKoinFragment() {

    private lateinit var mAdapter: MessageListAdapter
    // Stays null until initData runs, so any load or markRead call made before then does nothing.
    private var presenter: MessageListPresenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_system_msg, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before initData, because the callbacks that finish a load use the
        // lateinit mAdapter.
        initViews()
        initData()
    }

    fun initViews() {
        setupAdapter()
    }

    fun setupAdapter() {
        mAdapter = MessageListAdapter()
        mAdapter.loadMoreModule.loadMoreView = LoadMoreView()

        // Reloads from the first page and turns off load-more until the refresh finishes.
        swipeRefreshLayout?.setOnRefreshListener {
            refreshPage()
            mAdapter.loadMoreModule.isEnableLoadMore = false
        }
        // Pull-to-refresh is disabled while a further page is loading
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadPage()
            swipeRefreshLayout?.isEnabled = false
        }
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        // This empty view shows while the list has no rows. Its text view is raised by a 100 dp
        // bottom margin, and showError may later replace its default text.
        val emptyView = LayoutInflater.from(context)
            .inflate(R.layout.layout_empty_view,null)
        val emptyTextView = emptyView?.findViewById<TextView>(R.id.tv_empty)
        val layoutParams = emptyTextView?.layoutParams as LinearLayout.LayoutParams?
        layoutParams?.bottomMargin = SizeUtils.dp2px(100f)
        emptyTextView?.layoutParams = layoutParams
        emptyTextView?.text = "暂无消息"
        mAdapter.setEmptyView(emptyView)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = mAdapter

        mAdapter.setOnItemClickListener(ItemClickHandler(this@SystemMsgFragment))
    }

    private fun loadPage() {
        // false asks for the next page, not the first.
        presenter?.loadMessages(this, false)
    }

    fun initData() {
        presenter = MessageListPresenter(api)
        // The spinner is shown by hand only for this first load, since a swipe shows its own.
        setLoading(true)
        refreshPage()
    }

    private fun refreshPage() {
        presenter?.loadMessages(this, true)
    }

    fun appendMessages(result: MessageListResponse) {
        setLoading(false)
        // A null list adds no rows, but the load-more footer is still marked complete.
        result.list?.let { mAdapter.addData(it) }
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    fun finishLoadMore() {
        setLoading(false)
        mAdapter.checkLoadMore()
    }

    fun showRefreshedMessages(result: MessageListResponse) {
        setLoading(false)
        mAdapter.setList(result.list)
        result.list?.let {
            if (it.isNotEmpty()) {
                // Only the first message of the refreshed page is passed on; an empty or null list
                // marks nothing.
                this@SystemMsgFragment.markMessageRead(it[0])
            }
        }
        // The count is reset to 0 after every refresh, even when the page holds no messages.
        CacheModel.instance.getNewMessage().systemMessageCount = 0
    }

    // After a failed refresh, the rows are cleared so the empty view appears with errMsg in place
    // of its default text. After a failed page load, the rows already shown stay and only the
    // footer reports the failure.
    fun showError(errMsg: String, isRefresh: Boolean) {
        setLoading(false)
        if (isRefresh) {
            mAdapter.setList(emptyList())
            mAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_empty)?.text = errMsg
        } else {
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    fun setLoading(loading: Boolean) {
        if (loading) {
            swipeRefreshLayout?.isRefreshing = true
        } else {
            swipeRefreshLayout?.isEnabled = true
            mAdapter.loadMoreModule.isEnableLoadMore = true
            // Each call posts its own stopper, so the spinner stays visible for at least 500 ms
            // after a load ends.
            swipeRefreshLayout?.postDelayed(RefreshStopper(swipeRefreshLayout!!), 500)
        }
    }

    class ItemClickHandler(private val fragment: SystemMsgFragment) :
        OnItemClickListener {

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // This cast expects the adapter to hold only SystemMessage items.
            val message = adapter.getItem(position) as SystemMessage
            // An opened message is read.
            fragment.markMessageRead(message)
            // If the fragment is detached, no screen opens, but the markRead request above has
            // still been sent.
            fragment.activity?.let {
                Navigator.navigate(it, message.appCode, message.skipId)
            }
        }
    }

    class RefreshStopper(private val layout: SwipeRefreshLayout) : Runnable {
        override fun run() {
            layout.isRefreshing = false
        }
    }

    fun markMessageRead(item: SystemMessage) {
        // Any msgRead other than 2, including null, triggers markRead. A message without an msgId
        // is skipped.
        if (item.msgRead == null || item.msgRead != 2) {
            val msgId = item.msgId
            if (msgId != null) {
                presenter?.markRead(this, msgId)
            }
        }
    }

    companion object Navigator {

        /**
         * Codes 100, 101, 102 and 104 need a skipId and return without opening anything when it is
         * null. For example, 101 with skipId "A1" opens OrderDetailActivity for "A1". Codes 103
         * and 105 ignore skipId, and any other code, or null, does nothing.
         */
        fun navigate(activity: Activity, appCode: Int?, skipId: String?) {
            when (appCode) {
                100 -> WebViewActivity.start(activity, skipId ?: return)
                101 -> OrderDetailActivity.start(skipId ?: return, activity)
                102 -> WithdrawDetailActivity.start(activity, false, skipId ?: return)
                103 -> WalletHomeActivity.start(activity)
                104 -> WalletDetailActivity.start(activity, skipId ?: return, true)
                105 -> SelfTestActivity.start(activity)
            }
        }
    }
}
