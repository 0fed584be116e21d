/*
 * Screen that verifies a phone number with an SMS code. When it starts, it requests a code for the
 * injected mobile and shows that number in grouped form. Once the code input is full, it passes
 * the code to the presenter, either to log in or to change the phone depending on isUpdateMobile.
 * The presenter reports back through onCodeSent, which shows a toast and starts a 60-second
 * countdown that hides the resend link until it ends. Routing arguments are injected in onCreate,
 * before the base class setup runs.
 */
package com.torsavio.module.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import app.login.ui.LoginPresenter
import app.common.device.info.bindLifecycle
import app.common.device.info.setOnDebouncedClick
import app.util.ToastUtils
import app.ui.bank.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavio.module.basecommon.base.BaseActivity
import com.torsavio.module.basecommon.entity.event.TokenExpiredEvent
import com.torsavio.module.loginmodule.R
import com.torsavio.module.uicomponent.custom.CustomToolbar
import com.torsavio.module.uicomponent.custom.VerificationCodeInputView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

@Route(path = "/login/code")
class LoginActivity : BaseActivity() {
    /**
     * Required route argument. The code request, login, phone change and masking all read it, and
     * because it is lateinit, reading it before injection throws.
     */
    @Autowired(name = "mobile")
    lateinit var mobile: String

    /**
     * Nullable route flag. Null counts as false both when choosing login versus phone change and
     * when requesting a code.
     */
    @Autowired(name = "IS_UPDATE_MOBILE")
    @JvmField
    var isUpdateMobile: Boolean? = false

    private lateinit var presenter: LoginPresenter

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initPresenter(bundle: Bundle?) {
        // Assigned before sendVerifyCode, which calls through the presenter, so this order must
        // stay.
        presenter = LoginPresenter(this)
        sendVerifyCode() // 初始化时直接发送验证码
    }

    override fun setupViews() {
        initToolbar()
        showMaskedMobile()
    }

    override fun bindListeners() {
        findViewById<VerificationCodeInputView?>(R.id.verificationCodeInput)
                ?.setOnCompleteListener(object : VerificationCodeInputView.OnCompleteListener {
                    // Fires once the input view reports the code complete, so the full code is
                    // sent with no extra button press.
                    override fun onComplete(content: String) {
                        // 输入完成的回调
                        if (isUpdateMobile == true) {
                            updateMobileWithCode(content)
                        } else {
                            loginWithCode(content)
                        }
                    }
                })
        // Debounced so rapid taps do not request several codes. After resending, resetState clears
        // the old entry so the new code is typed fresh.
        findViewById<TextView?>(R.id.tv_get_verify_code_again)?.setOnDebouncedClick { // 重新获取验证码
            sendVerifyCode()
            // 重置验证码输入框状态
            findViewById<VerificationCodeInputView?>(R.id.verificationCodeInput)?.resetState()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that mobile and isUpdateMobile are set before
        // any setup code reads them.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("AutoDispose")
    private fun startCountdown() {
        // interval emits 0, 1, 2 and so on, one second apart, starting at once. take(61) stops
        // after 60 and map turns the values into 60 down to 0, so the label shows 60s first and 0s
        // last, 61 ticks in all.
        val observable = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map { 60 - it } // Map to remaining seconds
                .subscribeOn(Schedulers.io())                   // 在子线程执行
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程回调结果
        // Bound to ON_DESTROY so the timer stops with the activity and no longer updates its views
        // afterwards.
        observable
                .bindLifecycle(this, Lifecycle.Event.ON_DESTROY)
                .subscribe(object : Observer<Long> {
                    // Runs at subscription, before the first tick. It hides the resend link and
                    // shows the countdown label.
                    override fun onSubscribe(d: Disposable) {
                        findViewById<TextView?>(R.id.tv_get_verify_code_limit)?.isVisible = true
                        findViewById<TextView?>(R.id.tv_get_verify_code_again)?.isVisible = false
                    }

                    override fun onNext(t: Long) {
                        findViewById<TextView?>(R.id.tv_get_verify_code_limit)?.text = "${t}s"
                    }

                    override fun onError(e: Throwable) {}
                    // Runs after the 0s tick and swaps the countdown label back for the resend
                    // link.
                    override fun onComplete() {
                        findViewById<TextView?>(R.id.tv_get_verify_code_limit)?.isVisible = false
                        findViewById<TextView?>(R.id.tv_get_verify_code_again)?.isVisible = true
                    }
                })
    }

    /**
     * Splits mobile into 3-4-4 digits under the sent message, for example 12345678901 becomes 123
     * 4567 8901. Mobile needs at least 11 characters, otherwise subSequence throws.
     */
    private fun showMaskedMobile() {
        findViewById<TextView?>(R.id.tv_verify_code_has_been_sent)?.apply {
            text = buildString {
                append(getString(R.string.str_verify_code_has_been_sent)).append("\n")
                append(mobile.subSequence(0, 3)).append(' ')
                append(mobile.subSequence(3, 7)).append(' ')
                append(mobile.subSequence(7, 11))
            }

        }
    }

    private fun updateMobileWithCode(code: String) {
        // 调用接口
        presenter.changePhone(mobile, code)
    }

    private fun loginWithCode(code: String) {
        // 调用登录接口
        presenter.login(mobile, code)
    }

    private fun sendVerifyCode() {
        presenter.sendVerifyCode(mobile, isUpdateMobile ?: false)
    }

    private fun initToolbar() {
        findViewById<CustomToolbar?>(R.id.toolbar)?.apply {
            setToolbarColorMode(CustomToolbar.MODE_LIGHT)
            setNavigationIcon(R.drawable.ic_black_back)
            setNavigationListener {
                navigateBack()
            }

            /**
             * 注意这里的 white 是指新设计稿中的白色,换皮肤的话这里需要改
             */
            StatusBarUtil.INSTANCE.setStatusBarColor(
                    this@LoginActivity,
                    ContextCompat.getColor(this@LoginActivity, R.color.white)
            )
            StatusBarUtil.INSTANCE.setNavigationBarColorAuto(
                    this@LoginActivity,
                    ContextCompat.getColor(this@LoginActivity, R.color.white)
            )
        }
    }

    /**
     * Each call subscribes a fresh countdown, in addition to showing the success toast.
     */
    fun onCodeSent() {
        ToastUtils.showSuccess(this@LoginActivity, "验证码已经发送成功")
        startCountdown()
    }

    override fun onPause() {
        super.onPause()
        // Keeps the soft keyboard hidden while the screen is in the background.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onResume() {
        super.onResume()
        // Brings the keyboard up on return so the code can be typed straight away.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    /**
     * Posts TokenExpiredEvent(false) on the default EventBus for whatever subscribers are
     * registered.
     */
    fun postTokenExpiredEvent() {
        EventBus.getDefault().post(TokenExpiredEvent(false))
    }

    /**
     * Called on a 401 reply to login; the presenter's toast is all that happens.
     */
    fun onLoginUnauthorized() {
    }
}
