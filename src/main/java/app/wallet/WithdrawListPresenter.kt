/*
 * Pages through the logged-in driver's withdrawal records ten at a time and sends each page to the
 * activity. The page counter persists between calls. A refresh resets it to 1 and each non-empty
 * page moves it forward.
 */
package app.wallet

import app.api.DriverApi
import app.common.net.exec
import app.common.session.CacheModel
import com.torsavio.module.business.ui.WithdrawListActivity

class WithdrawListPresenter(private val api: DriverApi) {

    private var pageNum = 1
    private var pageSize = 10


    fun loadList(activity: WithdrawListActivity, isRefresh: Boolean) {
        if(isRefresh){
            pageNum = 1
        }
        val user = CacheModel.instance.getUser()
        // The !! makes a cached user with a null driverNo throw here, before any request is sent.
        val ob = api.fetchWithdrawList(user.driverNo!!, pageNum, pageSize)
        exec(ob, activity,{
            if(it != null){
                if(!it.list.isNullOrEmpty()){
                    pageNum ++
                }
                if (isRefresh) {
                    activity.showRefreshedList(it)
                } else {
                    activity.appendList(it)
                }
                // The short-page check and the pages check can both call onNoMoreData for the same
                // response. For example, a refresh returning 4 records on its final page triggers
                // it twice.
                if (!isRefresh && it.list.isNullOrEmpty()) {
                    activity.onNoMoreData()
                } else if ((it.list?.size ?: 0) in 1 until pageSize) {
                    // a page shorter than pageSize is the last one
                    activity.onNoMoreData()
                }
                if (it.pageNum == it.pages) {
                    activity.onNoMoreData()
                }
            } else{
                activity.onNoMoreData()
            }

        },{
            activity.showError(it.msg?: "暂无数据", isRefresh)
        },{
            activity.showError(it.msg?: "暂无数据", isRefresh)
        })
    }

}
