/*
 * Loads the withdrawal rule into a public field and submits withdrawal requests, then routes the
 * results, warnings and errors to the withdraw activity.
 */
package app.wallet

import app.api.DriverApi
import app.common.net.execForActivity
import app.util.NumberFormatUtils
import app.util.ToastUtils
import com.torsavio.module.business.ui.WithdrawActivity
import com.torsavio.module.rpc.request.WithdrawRequest
import com.torsavio.module.rpc.response.driver.WithdrawRuleResponse

class WithdrawPresenter(private val api: DriverApi) {

    /**
     * Null until a rule load succeeds, and replaced on each later load.
     */
    var withdrawRule: WithdrawRuleResponse? = null


    fun loadWithdrawRule(activity: WithdrawActivity, showRule: Boolean? = false) {
        execForActivity(api.fetchWithdrawRule(), activity, true, {
            withdrawRule = it
            // The rule is shown only after it is stored, and only when showRule is
            // true. Null counts as false.
            if (true == showRule) {
                activity.showWithdrawRule()
            }
        }, {}, {})
    }

    fun withdraw(activity: WithdrawActivity, amount: String?) {
        // The amount goes through multiplyBy100, is converted with toInt, and is sent as a decimal
        // string.
        val withdrawAmount = NumberFormatUtils.multiplyBy100(amount).toInt().toString()
        val observable = api.submitWithdraw(WithdrawRequest(withdrawAmount))
        execForActivity(observable, activity, true, {
            activity.showWithdrawResult(it)
        }, {
            // A failure only shows a warning toast, while an error is passed on with its code and
            // message.
            ToastUtils.showWarning(activity, it.msg)
        }, {
            activity.showWithdrawError(it.code, it.msg)
        })

    }

}
