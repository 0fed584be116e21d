/*
 * Loads the account for the wallet home screen and shows it. Both error kinds go to no-op
 * handlers, so a failed load leaves the screen unchanged.
 */
package app.wallet

import app.api.DriverApi
import app.common.net.execForActivity
import com.torsavio.module.business.ui.WalletHomeActivity

/**
 * 钱包首页相关的网络请求。
 */
class WalletActions(private val api: DriverApi) {

    fun loadWallet(activity: WalletHomeActivity) {
        execForActivity(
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
