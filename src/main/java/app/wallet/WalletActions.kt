package app.wallet

import app.common.api.ActivityContext
import app.common.net.HttpExec
import com.torsavio.module.business.ui.WalletHomeActivity

/**
 * 钱包首页相关的网络请求。
 */
class WalletActions(private val api: ActivityContext) {

    fun loadWallet(activity: WalletHomeActivity) {
        // Both error kinds are ignored, so a failed load leaves the page as it was.
        HttpExec.execute(
            api.queryAccount(),
            activity,
            true,
            { acct ->
                activity.showAccount(acct)
            },
            WalletHttpErrorIgnorer,
            WalletApiErrorIgnorer
        )
    }
}
