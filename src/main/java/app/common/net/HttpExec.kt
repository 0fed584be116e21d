/*
 * Kotlin and Java entry points that run an Observable of VenusHttpResult through the library's
 * execute helper. The activity overload can build a loading dialog, the owner-only overload passes
 * none, and executeForActivity lets Java reach the activity overload. All paths end in the dialog
 * overload, which uses the cause carried in VenusHttpError to choose between onApiException and
 * onError.
 */
package app.common.net

import android.app.Dialog
import androidx.core.app.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import app.ui.dialog.LoadingDialog
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError
import com.bralevex.library.http.entity.VenusHttpResult
import com.bralevex.library.http.extens.Venus_http_extensionsKt
import io.reactivex.Observable

class HttpExec {
    companion object {
        @JvmStatic
        fun <T> Observable<out VenusHttpResult<T>>.execute(activity: ComponentActivity?,
                                                  showLoading: Boolean?,
                                                  onSuccess: (T?) -> Unit,
                                                  onError: (VenusHttpError) -> Unit,
                                                  onApiException: (VenusApiException) -> Unit) {
            var dialog: Dialog? = null
            // A dialog is made only when showLoading is true and an activity is given; a null
            // showLoading counts as false.
            if (showLoading == true && activity != null) {
                dialog = LoadingDialog.instance.createDialog(activity, null)
            }
            // The activity is also the lifecycle owner passed to the library.
            this.execute(activity, dialog, onSuccess, onError, onApiException)
        }

        @JvmStatic
        fun <T> Observable<out VenusHttpResult<T>>.execute(owner: LifecycleOwner?,
                                                  onSuccess: (T?) -> Unit,
                                                  onError: (VenusHttpError) -> Unit,
                                                  onApiException: (VenusApiException) -> Unit) {
            // No loading dialog is shown on this path.
            this.execute(owner, null, onSuccess, onError, onApiException)
        }

        /**
         * The Java form of execute with an activity and a loading dialog.
         */
        @JvmStatic
        fun <T> executeForActivity(observable: Observable<out VenusHttpResult<T>>,
                                   activity: ComponentActivity?,
                                   showLoading: Boolean?,
                                   onSuccess: (T?) -> Unit,
                                   onError: (VenusHttpError) -> Unit,
                                   onApiException: (VenusApiException) -> Unit) {
            observable.execute(activity, showLoading, onSuccess, onError, onApiException)
        }

        fun <T> Observable<out VenusHttpResult<T>>.execute(owner: LifecycleOwner?,
                                                  dialog: Dialog?,
                                                  onSuccess: (T?) -> Unit,
                                                  onError: (VenusHttpError) -> Unit,
                                                  onApiException: (VenusApiException) -> Unit) {
            Venus_http_extensionsKt.execute(this, owner, dialog, onSuccess, {
                // The library's error argument is cast to VenusHttpError; its t field holds the
                // underlying throwable, if any.
                val throwable = (it as VenusHttpError).t
                if (throwable != null) {
                    throwable.printStackTrace()
                    // A VenusApiException cause goes to onApiException; any other cause, or none,
                    // goes to onError with the wrapper itself.
                    if (throwable is VenusApiException) onApiException(throwable) else onError(it)
                } else {
                    onError(it)
                }
            })
        }
    }
}
