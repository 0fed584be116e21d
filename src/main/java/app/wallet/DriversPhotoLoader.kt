/*
 * Requests driver photos of the given type and passes any non-null result to the listener; errors
 * and null results produce no callback.
 */
package app.wallet

import app.api.DriverApi
import app.common.net.exec
import app.driver.callback.DriverPhotoListener
import com.torsavio.module.basecommon.base.MarsActivity

class DriversPhotoLoader(private val api: DriverApi) {

    fun loadPhoto(activity: MarsActivity, imp: DriverPhotoListener, type: String) {

        api.getDriversPhoto(type).exec(activity, onSuccess = {
            it?.run {
                imp.onDriverPhoto(this)
            }
        }, onError = {}, onApiError = {})
    }
}
