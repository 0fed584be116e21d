/*
 * Asks the server whether the mobile number may be changed and acts on the answer. A 0 opens the
 * number input, and a 1 shows a once-per-day notice.
 */
package app.wallet

import app.common.net.execForActivity
import app.api.DriverApi
import app.util.ToastUtils
import com.torsavio.module.business.ui.UpdateMobileActivity

class UpdateMobilePresenter(private val api: DriverApi) {

    fun changeMobile(activity: UpdateMobileActivity) {
        execForActivity(
            api.checkMobileUpdate(),
            activity,
            true,
            onSuccess = {
                if (it != null) {
                    // Null and any other value do nothing.
                    if (it == 0) activity.goToInputMobile()
                    else if (1 == it) ToastUtils.showShort(activity, "每日仅能修改一次")
                }
            },
            onError = {
            },
            onApiError = {
            }
        )
    }

}
