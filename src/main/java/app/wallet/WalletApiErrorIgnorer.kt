/*
 * A handler that takes an API exception and does nothing with it.
 */
package app.wallet

import com.bralevex.library.http.entity.VenusApiException

internal val WalletApiErrorIgnorer: (VenusApiException) -> Unit = {
    // ignore api error
}
