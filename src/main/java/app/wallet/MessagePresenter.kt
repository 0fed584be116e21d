/*
 * Fetches an event message by its number through the driver API and shows it in the given
 * fragment.
 */
package app.wallet

import app.api.DriverApi
import app.base.fragment.HyperTextFragment
import app.common.net.execForActivity

internal class MessagePresenter(private val api: DriverApi) {
    /**
     * A null result and both error callbacks do nothing, so failures go unreported.
     */
    fun loadMessage(fragment: HyperTextFragment, messageNo: String) {
        api
            .queryEventMessage(messageNo)
            .execForActivity(fragment.activity, true,
                onSuccess = {
                    it?.let { msg ->
                        fragment.showMessage(msg)
                    }
                },
                onError = {},
                onApiError = {}
            )
    }
}
