/*
 * Runs the login screen's network requests and navigation for LoginActivity. Each request method
 * gets the shared LoginApi from ApiManager, packs phone and code fields into an ArrayMap sent as a
 * JSON body, and runs it through execForActivity with separate success, error and API-error
 * callbacks. Results reach the user through activity callbacks or toasts. login reads the returned
 * audit status to decide whether to cache the user and route to home or to registration. Both
 * routes clear the back stack and finish this activity once the target screen arrives.
 */
package app.login.ui

import android.content.Intent
import android.text.TextUtils
import android.util.ArrayMap
import app.common.net.JsonRequestBodies
import app.common.net.execForActivity
import app.common.session.CacheModel
import app.login.api.ApiManager
import app.util.ToastUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavio.module.basecommon.entity.UserEntity
import com.torsavio.module.basecommon.entity.UserEntity.AuthStatus
import com.torsavio.module.login.LoginActivity
import com.torsavio.module.login.entity.LoginDTO
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError

class LoginPresenter(val activity: LoginActivity) {

    /**
     * Sends the new phone and its code to updatePhone. Success shows a toast and then calls
     * activity.postTokenExpiredEvent. Both error paths only toast the returned msg.
     */
    fun changePhone(phoneStr: String, verStr: String) {
        val loginApi = ApiManager.instance.getLoginApi()
        val map = ArrayMap<String, String>()
        map["phone"] = phoneStr
        map["verifyCode"] = verStr
        loginApi.updatePhone(JsonRequestBodies.toRequestBody(map))
            .execForActivity(activity, true, onSuccess = {
                ToastUtils.showShort(activity, "修改成功")
                activity.postTokenExpiredEvent()
            }, onError = {
                ToastUtils.showShort(activity, it.msg)
            }, onApiError = {
                ToastUtils.showShort(activity, it.msg)
            })
    }

    /**
     * withFlags replaces any earlier flags, and the two addFlags calls then add to them, so the
     * home screen opens as a fresh task with CLEAR_TASK, CLEAR_TOP and NEW_TASK set. The activity
     * is finished only in onArrival, so it stays open if the route is lost or interrupted.
     */
    fun navigateToHome() {
        ARouter.getInstance()
            .build("/app/home")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation(activity, object : NavigationCallback {
                override fun onFound(postcard: Postcard?) {}

                override fun onLost(postcard: Postcard?) {}

                override fun onArrival(postcard: Postcard?) {
                    activity.finish()
                }

                override fun onInterrupt(postcard: Postcard?) {}
            })
    }

    /**
     * Uses the same flags and finish-on-arrival as navigateToHome but targets "/app/register".
     * login routes here for users whose audit has not succeeded.
     */
    fun navigateToRegister() {
        ARouter.getInstance()
            .build("/app/register")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation(activity, object : NavigationCallback {
                override fun onFound(postcard: Postcard?) {}

                override fun onLost(postcard: Postcard?) {}

                override fun onArrival(postcard: Postcard?) {
                    activity.finish()
                }

                override fun onInterrupt(postcard: Postcard?) {}
            })
    }

    fun sendVerifyCode(phoneStr: String, register: Boolean) {
        val loginApi = ApiManager.instance.getLoginApi()
        val map = ArrayMap<String, String>()
        map["phone"] = phoneStr
        // The type field is "2" when register is true and "1" otherwise.
        map["type"] = if (register) "2" else "1"

        loginApi.verifyCode(JsonRequestBodies.toRequestBody(map))
            .execForActivity(activity, true, onSuccess = {
                activity.onCodeSent()
            }, onError = {
                ToastUtils.showShort(activity, it.msg)
            }, onApiError = {
                ToastUtils.showShort(activity, it.msg)
            })
    }

    /**
     * Requests a login with phone and code. A null dto does nothing at all. A dto with a uid is
     * cached and routed according to its auditStatus.
     */
    fun login(phoneStr: String, verStr: String) {
        val loginApi = ApiManager.instance.getLoginApi()
        val map = ArrayMap<String, String>()
        map["phone"] = phoneStr
        map["verifyCode"] = verStr
        loginApi.loginByCode(JsonRequestBodies.toRequestBody(map))
            .execForActivity(activity, true, onSuccess = { dto ->
                dto?.let {
                    // Without a uid, the flow stops after a toast, so nothing is cached and no
                    // navigation happens.
                    if (it.uid == null) {
                        ToastUtils.showLong(activity, "司机id为空，请稍后再试")
                        return@let
                    }
                    // The statuses split as follows. AUTH_SUCCESS goes to home. NO_AUTH,
                    // AUTH_PROCESSING and AUTH_FAIL go to register. Any other value lands in else,
                    // which only shows a toast naming the value, with no save and no navigation.
                    when (it.auditStatus) {
                        AuthStatus.AUTH_SUCCESS.state -> {
                            // The user is cached before navigation starts, in both routing
                            // branches.
                            saveUser(it)
                            navigateToHome()
                        }

                        AuthStatus.NO_AUTH.state, AuthStatus.AUTH_PROCESSING.state, AuthStatus.AUTH_FAIL.state -> {
                            saveUser(it)
                            navigateToRegister()
                        }

                        else -> {
                            ToastUtils.showLong(activity, "司机审核状态错误:${it.auditStatus}")
                        }
                    }
                }
            }, onError = {
                val str = if (TextUtils.isEmpty(it.msg)) {
                    "登录出错，请稍后再试"
                } else {
                    // An empty msg falls back to a fixed login-error text, so the toast is never
                    // blank.
                    it.msg
                }
                ToastUtils.showLong(activity, str)
            }, onApiError = {
                val str = when {
                    // The same fallback applies to API errors, but with a server-error text.
                    TextUtils.isEmpty(it.msg) -> "服务器异常，请稍后再试"
                    else -> it.msg
                }
                when (it.code) {
                    // Only code 401 also calls activity.onLoginUnauthorized, and this happens
                    // before the toast. Other codes only toast.
                    401 -> activity.onLoginUnauthorized()
                }
                ToastUtils.showLong(activity, str)
            })
    }

    /**
     * Copies uid and token into a new UserEntity, replacing null with an empty string. Driver and
     * audit status are copied as they are. The entity is then stored through CacheModel, and a
     * null dto saves nothing.
     */
    fun saveUser(dto: LoginDTO?) {
        if (dto != null) {
            val entity = UserEntity()
            entity.uid = dto.uid ?: ""
            entity.token = dto.token ?: ""
            entity.driverStatus = dto.driverStatus
            entity.auditStatus = dto.auditStatus
            CacheModel.instance.saveUser(entity)
        }
    }
}
