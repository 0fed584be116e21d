package app.wallet

import android.text.TextUtils
import app.api.DriverApi
import app.common.net.execForActivity
import app.util.ToastUtils
import com.torsavio.module.business.ui.BindCardActivity
import com.torsavio.module.rpc.request.BindBankCardRequest

/**
 * 绑定银行卡
 * 省市列表
 */
class BankCardBinder(private val api: DriverApi) {

    fun bindCard(activity: BindCardActivity, cardNo: String, belongBankName: String?, belongBankBranchName: String?) {

        //卡号为空
        if (TextUtils.isEmpty(cardNo)) {
            // An empty card number shows a short toast and sends no request, while null bank and
            // branch names are passed on unchanged.
            ToastUtils.showShort(activity, "银行卡号不为空")
            return
        }

        api.apply {

            val request = BindBankCardRequest(
                    cardNo,
                    belongBankName,
                    belongBankBranchName
            )

            // On failure the server message is always shown as a long toast, and code 101003 also
            // calls activity.onCardNoError() first. Errors are ignored.
            bindBankCard(request).execForActivity(activity, true, {
                activity.onBindSuccess()
            }, {}, {
                if (it.code == 101003) {
                    activity.onCardNoError()
                }
                ToastUtils.showLong(activity, it.msg)
            })

        }

    }

    fun loadProvinces(activity: BindCardActivity) {

        api.getProvinceList().execForActivity(activity, true, {
            activity.showProvinces(it)
        }, {}, {})
    }

    /**
     * 显示隐藏卡号
     */
    companion object CardNoMasker {

        /**
         * Keeps the first and last character and puts length - 2 asterisks between, so "1234"
         * becomes "1**4". Null gives "", and an empty string throws on substring.
         */
        fun maskCardNo(bankCardCode: String?): String {
            if (bankCardCode != null) {
                val prefix = bankCardCode.substring(0, 1)
                val suffix = bankCardCode.substring(bankCardCode.length - 1, bankCardCode.length)
                val b = StringBuilder()
                b.append(prefix)
                (0 until bankCardCode.length - 2).forEach { _ ->
                    b.append("*")
                }
                b.append(suffix)
                return b.toString()
            }
            return ""
        }

        fun maskFirstChar(bankCardCode: String?): String {
            if (bankCardCode != null) {
                val firstChar = bankCardCode.substring(0, 1)
                // The first character is used as a regex pattern, so for a digit such as "6222"
                // the result is "*222".
                val regex = firstChar.toRegex()
                return bankCardCode.replaceFirst(regex, "*")
            }
            return ""
        }
    }
}
