/*
 * A handler that takes an HTTP error and does nothing with it.
 */
package app.wallet

import com.bralevex.library.http.entity.VenusHttpError

internal val WalletHttpErrorIgnorer: (VenusHttpError) -> Unit = {
    // ignore http error
}
