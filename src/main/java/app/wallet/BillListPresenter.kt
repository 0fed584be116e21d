/*
 * Loads the bill configuration and monthly pages of bills, and sends the results to a wallet
 * activity or a bill list fragment. loadBillList keeps a page counter between calls. A refresh
 * resets it to 1 and each non-empty page moves it forward, so load-more calls only work correctly
 * after a refresh.
 */
package app.wallet

import app.api.DriverApi
import app.bill.list.BillListFragment
import app.common.device.info.maxDateOfMonth
import app.common.device.info.minDateOfMonth
import app.common.net.exec
import app.common.net.execForActivity
import app.common.session.CacheModel
import com.blankj.utilcode.util.TimeUtils
import com.torsavio.module.basecommon.entity.BillConfig
import com.torsavio.module.business.ui.WalletListActivity
import com.torsavio.module.rpc.request.BillListRequest
import java.util.Date

class BillListPresenter(private val api: DriverApi) {

    private var pageNum = 1
    private var pageSize = 3

    fun loadBillConfig(activity: WalletListActivity, load: Boolean = false) {
        execForActivity(api.fetchBillConfig(), activity, load, { config: BillConfig? ->
            config?.let {
                CacheModel.instance.setBillConfig(it)
                // The config is cached whether or not load is set, but it is shown only when load
                // is true.
                if (load) {
                    activity.showBillConfig(it)
                }
            }
        }, {}, {})
    }


    fun loadBillList(
        type: Int,
        integers: Array<Int?>?,
        date: Date,
        isRefresh: Boolean,
        fragment: BillListFragment,
    ) {
        if (isRefresh) {
            pageNum = 1
        }
        // The request covers the whole month that contains date, with both bounds sent as
        // milliseconds.
        val startTime = date.minDateOfMonth()
        val endTime = date.maxDateOfMonth()
        val billListRequest = BillListRequest(pageNum, pageSize, integers, TimeUtils.date2Millis(startTime), TimeUtils.date2Millis(endTime), type)
        val ob = api.fetchBillMonthly(billListRequest)
        exec(ob, fragment,{
            if(it != null){
                fragment.onBillMonthlyLoaded(it)
                if (!it.list.isNullOrEmpty()) {
                    pageNum++
                }

                if (isRefresh) {
                    fragment.showRefreshedBills(it.list)
                } else {
                    fragment.appendBills(it.list)
                }
                // Several checks can each end load-more, so onLoadMoreEnd can fire more than once
                // for one page. For example, with pageSize 3, a refreshed page of 2 items that is
                // also the last page calls it twice.
                if (!isRefresh && it.list.isNullOrEmpty()) {
                    fragment.onLoadMoreEnd()
                } else if ((it.list?.size ?: 0) in 1 until pageSize) {
                    // a page shorter than pageSize is the last one
                    fragment.onLoadMoreEnd()
                }
                if (it.pageNum == it.totalPageCnt) {
                    fragment.onLoadMoreEnd()
                }
                // When a refreshed page is empty, the no-data text is shown through the failure
                // path, even after showRefreshedBills has run.
                if (isRefresh && (it.list.isNullOrEmpty() == true)) {
                    fragment.onLoadFailed("暂无数据", isRefresh)
                }
            } else{
                fragment.onLoadMoreEnd()
            }

        },{
            // Failure and error both report through onLoadFailed and fall back to the same text
            // when msg is null.
            fragment.onLoadFailed(it.msg ?: "暂无数据", isRefresh)
        },{
            fragment.onLoadFailed(it.msg ?: "暂无数据", isRefresh)
        })
    }


    companion object BillListCompanion {
        fun isNonNegativeNumber(amount: String?): Boolean {
            return try {
                // Null is read as "0", so a missing amount counts as non-negative; text that is no
                // number does not.
                val value = amount ?: "0"
                value.toBigDecimal().signum() >= 0
            } catch (e: Exception) {
                false
            }
        }
    }


}
