/*
 * Binds an Alipay account with an SMS code, and locks the code resend for 60 seconds after each
 * successful send. sendVerifyCode posts the send result and, on success, starts the countdown. The
 * countdown turns canSendCode off when it subscribes and back on when it completes or is disposed.
 * It also feeds countdown, countingDown and countdownFinished for the screen to observe. Every
 * request and toast uses the shared activity field, which must be set before startCountdown runs.
 */
package account.viewmodel

import android.annotation.SuppressLint
import android.util.ArrayMap
import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.DriverApi
import app.common.device.info.bindLifecycle
import app.common.net.JsonRequestBodies
import app.common.net.execForActivity
import app.login.api.ApiManager
import app.util.ToastUtils
import com.torsavio.module.rpc.request.BindAliPayAccountRequest
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 绑定支付宝ViewModel */
class BindAlipayViewModel(private val api: DriverApi) : ViewModel() {
    /**
     * 绑定结果 */
    val bindResult = MutableLiveData<Any>()
    /**
     * 发送验证码结果 */
    val sendCodeResult = MutableLiveData<Any>()
    /**
     * 倒计时 */
    val countdown = MutableLiveData<Long>()
    /**
     * 倒计时开始 */
    val countingDown = MutableLiveData<Any>()
    /**
     * 倒计时结束 */
    val countdownFinished = MutableLiveData<Any>()
    /**
     * 所属的Activity */
    var activity: ComponentActivity?=null

    /**
     * Checked only by sendVerifyCode. It is set false when the countdown subscribes and true again
     * when the countdown completes or is disposed.
     */
    var canSendCode: Boolean=true

    fun bindAlipayAccount(alipayLoginId: String, verifyCode: String) {
        // The request carries the login id and the code. Only the success path posts to
        // bindResult; the two other callbacks both show the returned msg as a warning.
        api.bindAliPayAccount(BindAliPayAccountRequest(alipayLoginId, verifyCode)).execForActivity(
            activity,
            true,
            {
                bindResult.postValue(it)
            },
            {
                ToastUtils.showWarning(activity,it.msg)
            },
            {
                ToastUtils.showWarning(activity,it.msg)
            }
        )
    }

    /**
     * 发送验证码 */
    fun sendVerifyCode(phoneStr: String) {
        // A send asked for during the countdown is dropped silently, with no toast and no LiveData
        // post.
        if (!canSendCode) {
            return
        }
        val loginApi = ApiManager.instance.getLoginApi()
        val map = ArrayMap<String, Any?>()
        map["phone"] = phoneStr
        map["type"] = "3"
        loginApi.verifyCode(JsonRequestBodies.toRequestBody(map)).execForActivity(
            activity,
            true,
            {
                sendCodeResult.postValue(it)
                //发送成功，倒计时开始
                startCountdown()
            },
            {
                ToastUtils.showWarning(activity,it.msg)
            },
            {
                ToastUtils.showWarning(activity,it.msg)
            }
        )
    }
    @SuppressLint("AutoDispose")
    fun startCountdown() {
        // Ticks 0, 1, …, 60, one second apart and starting at once. take(61) then completes the
        // stream, so 61 values arrive over about 60 seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(61)
            .map(CountdownMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // A countdown cut short by the screen's end unlocks sending, as its end would, for the
            // screen that takes this ViewModel over.
            .doOnDispose {
                canSendCode = true
                countdownFinished.postValue(null)
            }
            .bindLifecycle(activity!!, Lifecycle.Event.ON_DESTROY)
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    canSendCode = false
                    countingDown.postValue(null)
                }

                override fun onNext(value: Long) {
                    countdown.postValue(value)
                }

                override fun onError(e: Throwable) {
                }

                // Sending is unlocked when the countdown completes.
                override fun onComplete() {
                    canSendCode = true
                    countdownFinished.postValue(null)
                }
            })
    }
    /**
     * Turns the tick count into seconds left: tick 0 gives 60, tick 15 gives 45 and tick 60 gives
     * 0.
     */
    private object CountdownMapper : Function<Long, Long> {
        override fun apply(t: Long): Long {
            //剩余秒数，从60倒数到0
            return 60 - t
        }
    }
}
