/*
 * Shows a paged list of daily bill groups for one bill type, with each group expanded to show its
 * transactions. The fragment reads its bill type from its arguments and builds the adapter with
 * pull-to-refresh, load-more, an empty view and item clicks. It then asks BillListPresenter for
 * the first page. Each request takes the selected date and filter values from the hosting
 * WalletListActivity, so the fragment only works inside that activity. The presenter answers
 * through showRefreshedBills, appendBills, onLoadMoreEnd and onLoadFailed, and each of these ends
 * the refresh state through setRefreshing(false).
 */
package app.bill.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.business.adapter.DailyStatisticsAdapter
import app.order.loadmore.LoadMoreView
import app.wallet.BillListPresenter
import com.blankj.utilcode.util.SizeUtils
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.WalletDetailActivity
import com.torsavio.module.business.ui.WalletListActivity
import com.torsavio.module.business.ui.base.BaseKoinFragment
import com.torsavio.module.rpc.response.wallet.Bill
import com.torsavio.module.rpc.response.wallet.BillDaily
import com.torsavio.module.rpc.response.wallet.BillMonthly
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.util.ArrayList
import kotlinx.android.synthetic.main.fragment_bill_list.*

/** 账单流水列表页面 */
class BillListFragment : BaseKoinFragment() {
    // Read from the "BILL_TYPE" argument in onCreateView and passed to every presenter request and
    // to the activity's monthly callback.
    private var billType = 0
    private lateinit var adapter: DailyStatisticsAdapter
    // Stays null until initPresenter runs, so any request made before then is skipped by the safe
    // call in requestBills.
    private var presenter: BillListPresenter? = null

    companion object {
        /**
         * Puts billType under the same "BILL_TYPE" key that onCreateView reads; a fragment built
         * without this factory has no arguments, and the !! there throws.
         */
        fun newInstance(billType: Int): BillListFragment {
            return BillListFragment().apply {
                arguments = Bundle().apply {
                    putInt("BILL_TYPE", billType)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        billType = arguments!!.getInt("BILL_TYPE")
        return inflater.inflate(R.layout.fragment_bill_list, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.initRecyclerView()
        this.initPresenter()
    }

    private fun initPresenter() {
        // Runs after initRecyclerView, so the adapter exists before the first response reaches
        // appendBills or showRefreshedBills.
        presenter = BillListPresenter(this.api)
        this.setRefreshing(true)
        this.refreshBills()
    }

    private fun initRecyclerView() {
        // 配置表格 layoutManager
        recyclerView?.layoutManager = LinearLayoutManager(context)

        // 配置表格 adapter
        this.initAdapter()
    }

    /**
     * 初始化 adapter：加载更多、下拉刷新、空页面和每项点击
     */
    private fun initAdapter() {
        adapter = DailyStatisticsAdapter(ArrayList())
        adapter.loadMoreModule.loadMoreView = LoadMoreView()

        swipeRefreshLayout?.setOnRefreshListener {
            this.refreshBills()
            // Turning off load-more stops a page request from running during the reload;
            // setRefreshing(false) turns it back on.
            this.adapter.loadMoreModule.isEnableLoadMore = false
        }
        // The mirror of the refresh listener: pull-to-refresh stays off while a page loads, until
        // setRefreshing(false) turns it back on.
        adapter.loadMoreModule.setOnLoadMoreListener { this.loadMoreBills(); swipeRefreshLayout?.isEnabled = false }

        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)

        // The same tv_empty view is reused by onLoadFailed, which writes the error message into
        // it.
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null).apply {
            val tvEmpty = findViewById<TextView>(R.id.tv_empty)
            val llp = tvEmpty?.layoutParams as LinearLayout.LayoutParams?
            llp?.bottomMargin = SizeUtils.dp2px(100f)
            tvEmpty?.layoutParams = llp
        })
        recyclerView?.adapter = adapter

        // adapter 设置 每项点击监听
        adapter.setOnItemClickListener(ItemClickListener(this))
    }

    // 加载账单列表，isRefresh 为 true 时重新加载
    private fun requestBills(isRefresh: Boolean) {
        if (isRefresh) this.setRefreshing(true)
        // A hard cast, so a host other than WalletListActivity throws ClassCastException here.
        val date = (activity as WalletListActivity).getSelectedDate()
        val filterTypes = getFilterTypes()
        presenter?.loadBillList(billType, filterTypes, date, isRefresh, this)
    }

    // Opens WalletDetailActivity with the transaction number and whether the funds are
    // non-negative; rows whose item is not a Bill are ignored.
    private class ItemClickListener(private val fragment: BillListFragment) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val bill = adapter.getItem(position) as? Bill
            bill?.let {
                (fragment.activity)?.let { activity ->
                    WalletDetailActivity.start(activity, it.transactionsNo, BillListPresenter.isNonNegativeNumber(it.funds))
                }
            }
        }
    }

    private fun loadMoreBills() = requestBills(false)

    fun refreshBills() = requestBills(true)

    // 结束刷新状态并通知 adapter
    fun onLoadMoreEnd() {
        this.setRefreshing(false)
        adapter.loadMoreModule.loadMoreEnd()
    }

    /**
     * 将月度汇总交给所在的 WalletListActivity
     */
    fun onBillMonthlyLoaded(billMonthly: BillMonthly) = (activity as WalletListActivity).onBillMonthlyLoaded(billType, billMonthly)

    /**
     * 加载失败
     */
    fun onLoadFailed(errMsg: String, isRefresh: Boolean) {
        this.setRefreshing(false)

        if (isRefresh) {
            // A failed refresh clears the list so that the empty view shows the error text, while
            // a failed page only marks the load-more footer as failed.
            adapter.setList(emptyList())
            val emptyView = adapter.emptyLayout
            val tvEmpty = emptyView?.findViewById<TextView>(R.id.tv_empty)
            tvEmpty?.text = errMsg
        } else {
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    // Joins the values of the income and expense filters in that order, with null values mapped to
    // 0; for example, in {3} and out {null} give [3, 0].
    private fun getFilterTypes(): Array<Int?> {
        val filterValues = mutableListOf<Int>()
        val walletActivity = (activity as WalletListActivity)

        val filterInTypes = walletActivity.getFilterInTypes()
        val filterOutTypes = walletActivity.getFilterOutTypes()

        if (filterInTypes != null) {
            for (i in 0 until filterInTypes.size()) { filterValues.add(filterInTypes.valueAt(i) ?: 0) }
        }
        if (filterOutTypes != null) {
            for (i in 0 until filterOutTypes.size()) { filterValues.add(filterOutTypes.valueAt(i) ?: 0) }
        }

        return filterValues.toTypedArray<Int?>()
    }

    // 追加账单列表
    fun appendBills(bills: MutableList<BillDaily>?) {
        setRefreshing(false)

        // With a null list nothing is added, but loadMoreComplete() still runs.
        bills?.apply {
            for (billDaily in this) {
                // Sets each group's transactions as its sub-items so that the expand calls that
                // follow have children to show.
                billDaily.setSubItems(billDaily.transactionsList)
            }
            adapter.addData(this)
            // Expands only the groups just added, so that the state of earlier groups is left
            // alone.
            this@BillListFragment.expandTrailingItems(this.size)
        }
        adapter.loadMoreModule.loadMoreComplete()
    }

    // 显示新的账单列表
    fun showRefreshedBills(bills: MutableList<BillDaily>?) {
        setRefreshing(false)

        bills?.apply {
            for (billDaily in this) {
                billDaily.setSubItems(billDaily.transactionsList)
            }

            // Clears the list and scrolls to the top before the new list is set, then expands
            // every group.
            adapter.setList(null)
            recyclerView?.smoothScrollToPosition(0)

            adapter.setList(this)
            this@BillListFragment.adapter.expandAll()
        }
    }

    private fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            swipeRefreshLayout?.isRefreshing = true
        } else {
            // 重新开启下拉刷新，延时 500ms 后结束刷新动画
            swipeRefreshLayout?.isEnabled = true
            // Turns load-more back on and also turns pull-to-refresh back on, undoing whichever
            // one the refresh or load-more listener turned off.
            adapter.loadMoreModule.isEnableLoadMore = true
            // The spinner stops 500 ms later, while both gestures become usable at once.
            swipeRefreshLayout?.let { layout ->
                layout.postDelayed({ layout.isRefreshing = false }, 500L)
            }
        }
    }

    // 从尾部位置开始向前，对最后 n 项依次调用 adapter.expand
    private fun expandTrailingItems(n: Int) {
        // Walks back from the last position, offset by the header count; e.g. size 10, 1 header,
        // n 3 gives start 10 and stop 8, so positions 10 down to 8 (the n new groups) are visited.
        val start = adapter.data.size - 1 + adapter.headerLayoutCount// 起始位置
        val stop = adapter.data.size - 1 + adapter.headerLayoutCount - n + 1 // 结束位置
        // When n is 0, stop is start + 1, so nothing is expanded.
        if (start >= stop) {
            for (i in start downTo stop) {
                adapter.expand(i, false, false)
            }
        }
    }

}
