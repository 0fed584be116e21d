/*
 * Gives Kotlin and Java callers one way to run a request whose result is wrapped in
 * VenusHttpResult. The extension forms hand every argument, unchanged, to HttpExec's execute. The
 * top-level forms take the Observable as their first argument and call the matching extension, so
 * both styles share one path. Each top-level form has the same JVM signature as its extension,
 * because the receiver becomes the first parameter. The JvmName annotations give them distinct
 * names so the file class can hold both.
 */
package app.common.net

import androidx.core.app.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import app.common.net.HttpExec.Companion.execute
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError
import com.bralevex.library.http.entity.VenusHttpResult
import io.reactivex.Observable

/**
 * 请求简单封装
 *
 * @receiver       接口返回的对象
 * @param owner      销毁组件
 * @param onSuccess  请求成功回调
 * @param onError    请求异常回调
 * @param onApiError 请求ApiException回调
 * @param <T>        请求的实体
 */
fun <T> Observable<out VenusHttpResult<T>>.exec(owner: LifecycleOwner?,
                                                 onSuccess: (T?) -> Unit,
                                                 onError: (VenusHttpError) -> Unit,
                                                 onApiError: (VenusApiException) -> Unit) {
    // Nothing is checked here: a null owner and the three callbacks pass straight through, so
    // execute alone decides how each is used.
    execute(owner, onSuccess, onError, onApiError)
}

/**
 * This form ties the request to the activity and shows the loading dialog when showLoading is
 * true.
 */
fun <T> Observable<out VenusHttpResult<T>>.execForActivity(activity: ComponentActivity?,
                                                            showLoading: Boolean,
                                                            onSuccess: (T?) -> Unit,
                                                            onError: (VenusHttpError) -> Unit,
                                                            onApiError: (VenusApiException) -> Unit) {
    // The activity may be null and is passed on as is, together with the showLoading flag.
    execute(activity, showLoading, onSuccess, onError, onApiError)
}

/**
 * exec with the request as the first argument.
 */
@JvmName("execObservable")
fun <T> exec(observable: Observable<out VenusHttpResult<T>>,
             owner: LifecycleOwner?,
             onSuccess: (T?) -> Unit,
             onError: (VenusHttpError) -> Unit,
             onApiError: (VenusApiException) -> Unit) {
    // Calls the extension rather than execute, so a change to the extension also reaches Java
    // callers of execObservable.
    observable.exec(owner, onSuccess, onError, onApiError)
}

/**
 * execForActivity with the request as the first argument.
 */
@JvmName("execForActivityObservable")
fun <T> execForActivity(observable: Observable<out VenusHttpResult<T>>,
                        activity: ComponentActivity?,
                        showLoading: Boolean,
                        onSuccess: (T?) -> Unit,
                        onError: (VenusHttpError) -> Unit,
                        onApiError: (VenusApiException) -> Unit) {
    // Keeps the argument order of the extension, with showLoading before the three callbacks.
    observable.execForActivity(activity, showLoading, onSuccess, onError, onApiError)
}
