/*
 * Pages through the driver's orders for OrderListActivity and keeps the next page number between
 * calls. A refresh resets it to 1, and only a non-empty page advances it.
 */
package app.wallet

import app.api.DriverApi
import app.common.net.exec
import com.torsavio.module.business.ui.OrderListActivity

class OrderListPager(private val api: DriverApi) {
    private var pageNum = 1
    private var pageSize = 10

    fun loadOrders(activity: OrderListActivity, isRefresh: Boolean) {
        if (isRefresh) pageNum = 1
        exec(api.queryOrders(pageNum, pageSize), activity, onSuccess = { orders ->
            val list = orders?.list
            if (orders == null) {
                activity.onNoMoreData()
                return@exec
            }
            if (!list.isNullOrEmpty()) {
                // Failed or empty loads leave pageNum unchanged, so the next load asks for the
                // same page again.
                pageNum++
            }
            if (isRefresh) {
                activity.refreshOrders(orders)
            } else {
                activity.appendOrders(orders)
            }
            if (!isRefresh && list.isNullOrEmpty()) {
                // Several checks can each signal the end, for example a page of 7 items with
                // pageSize 10, or a server pageNum equal to pages, so onNoMoreData may be called
                // more than once.
                activity.onNoMoreData()
            } else if ((list?.size ?: 0) in 1 until pageSize) {
                // 不足一页时没有更多数据
                activity.onNoMoreData()
            }
            // 当前页即最后一页时也没有更多数据
            if (orders.pageNum == orders.pages) {
                activity.onNoMoreData()
            }
        }, onError = { err ->
            activity.showOrdersError(err.msg ?: "暂无数据", isRefresh)
        }, onApiError = { err ->
            activity.showOrdersError(err.msg ?: "暂无数据", isRefresh)
        })
    }
}
