package app.wallet

import app.api.ActivityContext
import app.base.fragment.HyperTextFragment
import app.common.net.execForActivity

internal class MessagePresenter(private val api: ActivityContext) {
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
