/*
 * Shows the driver's event messages as a paged list under pull-to-refresh. DriverListPresenter is
 * handed this fragment to load pages, and the four public result methods pass each answer to
 * ListPaging. The refresh and load-more listeners each switch off the other gesture until
 * ListPaging turns both back on. Item clicks are wrapped for ViewClickAspect before MainActivity
 * handles the message.
 */
package app.bill.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.aspect.ViewClickAspect
import app.business.adapter.ListPaging
import app.business.adapter.OrderNewsAdapter
import app.order.loadmore.LoadMoreView
import app.wallet.DriverListPresenter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.MainActivity
import com.torsavio.module.business.ui.base.BaseKoinFragment
import com.torsavio.module.rpc.response.driver.EventMessage
import kotlinx.android.synthetic.main.fragment_event_msg.*
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 通知消息列表：刷新时置顶消息排在最前，上拉加载下一页，点击按消息类型打开对应页面。
 */
class EventMsgFragment : BaseKoinFragment() {

    /**
     * Set in setupAdapter; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: OrderNewsAdapter
    private lateinit var paging: ListPaging<EventMessage>
    /**
     * Null until onViewCreated, and every call goes through presenter?.
     */
    private var presenter: DriverListPresenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_event_msg, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: it needs the inflated refresh layout, and it creates paging, which the
        // result methods below use.
        setupAdapter()
        presenter = DriverListPresenter(api)
        // Set by hand so the spinner shows for the first load; SwipeRefreshLayout shows it on its
        // own only when the user pulls.
        eventRefreshLayout?.isRefreshing = true
        // true asks for a refresh, as the pull listener does; load-more passes false.
        presenter?.loadList(this, true)
    }

    private fun setupAdapter() {
        mAdapter = OrderNewsAdapter()
        mAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        // The !! throws if the layout is absent, which is why this runs only from onViewCreated.
        paging = ListPaging(eventRefreshLayout!!, mAdapter)
        eventRefreshLayout?.setOnRefreshListener {
            // Keeps a refresh and a load-more from running together; ListPaging.finishLoading
            // re-enables load-more when any answer arrives.
            mAdapter.loadMoreModule.isEnableLoadMore = false
            presenter?.loadList(this, true)
        }
        // Pull-to-refresh is off while a further page loads.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            eventRefreshLayout?.isEnabled = false
            presenter?.loadList(this, false)
        }
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null)
        val emptyTextView = emptyView.findViewById<TextView>(R.id.tv_empty)
        (emptyTextView.layoutParams as? LinearLayout.LayoutParams)?.bottomMargin = SizeUtils.dp2px(100f)
        // ListPaging.error overwrites this text with the message of a failed refresh.
        emptyTextView.text = "暂无消息"
        mAdapter.setEmptyView(emptyView)
        eventRecyclerView?.layoutManager = LinearLayoutManager(context)
        eventRecyclerView?.adapter = mAdapter
        mAdapter.setOnItemClickListener(EventMsgItemClickListener(this))
    }

    /** Refresh: the page replaces the list. */
    fun showRefreshedMessages(list: List<EventMessage>) = paging.refresh(list)

    /** Load-more: the page is added below. */
    fun appendMessages(list: List<EventMessage>) = paging.append(list)

    /**
     * Ends load-more through ListPaging.end, so the list stops asking for further pages.
     */
    fun finishLoadMore() = paging.end()

    /**
     * isRefresh chooses between clearing the list and marking the load-more as failed.
     */
    fun showError(errMsg: String, isRefresh: Boolean) = paging.error(errMsg, isRefresh)

    /**
     * Item clicks go through the click aspect (EventMsgItemClickBridge), which runs handleItemClick.
     */
    class EventMsgItemClickListener(private val fragment: EventMsgFragment) : OnItemClickListener {

        // Packs the listener, adapter, view, position and join point in the slot order
        // EventMsgItemClickBridge reads, then hands the closure to ViewClickAspect.aroundClick.
        // handleItemClick is reached only when that closure runs.
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val joinPoint = Factory.makeJP(tjp, this, this, arrayOf<Any>(adapter, view, position))
            ViewClickAspect.aspectOf().aroundClick(
                EventMsgItemClickBridge(arrayOf(this, adapter, view, position, joinPoint)).linkClosureAndJoinPoint(69648)
            )
        }

        companion object {
            /**
             * Built once when the class loads. The signature strings describe onItemClick and must
             * match its parameter types and names.
             */
            private val tjp: JoinPoint.StaticPart = Factory("EventMsgFragment.kt", EventMsgItemClickListener::class.java).let {
                it.makeSJP(
                    "method-execution",
                    it.makeMethodSig("11", "onItemClick", "app.bill.list.EventMsgFragment\$EventMsgItemClickListener",
                        "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"),
                    0
                )
            }

            /**
             * JvmStatic lets the Java bridge call handleItemClick on EventMsgItemClickListener
             * directly rather than through Companion.
             */
            @JvmStatic
            fun handleItemClick(listener: EventMsgItemClickListener, adapter: BaseQuickAdapter<*, *>, view: View, position: Int, joinPoint: JoinPoint) {
                // A position that holds no EventMessage ends the click without any action.
                val item = adapter.getItem(position) as? EventMessage ?: return
                // A fragment that is no longer attached has no activity, so the click is dropped.
                listener.fragment.activity?.let { MainActivity.handleEventMessage(item, it) }
            }
        }
    }
}
