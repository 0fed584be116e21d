/*
 * Requests withdrawal details by withdrawal number and passes the result to WithdrawDetailActivity
 * for display.
 */
package app.wallet

import app.api.DriverApi
import app.common.net.execForActivity
import app.util.ToastUtils
import com.torsavio.module.business.ui.WithdrawDetailActivity

internal class WithdrawDetailLoader(
    private val api: DriverApi
) {
    fun loadWithdrawDetail(activity: WithdrawDetailActivity, mWithdrawNo: String) {
        api.queryWithdrawInfo(mWithdrawNo).execForActivity(activity, true,
            {
                activity.showWithdrawInfo(it)
            },
            {
                ToastUtils.showWarning(activity, it.msg)
            },
            {
                ToastUtils.showWarning(activity, it.msg)
            })
    }
}
