/*
 * Fetches one order's bill detail through the API and passes a non-null result to the listener,
 * while the failure and error callbacks do nothing.
 */
package app.wallet

import app.api.DriverApi
import app.common.net.exec
import app.order.callback.BillDetailListener
import com.torsavio.module.basecommon.base.BaseActivity

class BillDetailPresenter(private val api: DriverApi) {

    fun loadBillDetail(orderNo: String, activity: BaseActivity, view: BillDetailListener) {
        val execute = api.fetchBillDetail(orderNo)
        exec(execute, activity, {
            if(it != null){
                view.onBillDetail(it)
            }
        },{

        },{

        })
    }
}
