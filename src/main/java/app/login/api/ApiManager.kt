package app.login.api

import android.content.Context
import app.common.net.ResponseCodeInterceptor
import app.common.net.SignInterceptor
import com.torsavio.module.basecommon.base.BaseApplication
import com.torsavio.module.basecommon.config.EnvConfig
import com.bralevex.library.http.base.VenusHttpClient

class ApiManager {
    @Volatile
    private var loginApiCache: LoginApi? = null

    /**
     * The volatile field lets this unlocked read see a client that another thread built under the
     * lock.
     */
    fun getLoginApi(): LoginApi {
        loginApiCache?.let { return it }
        return synchronized(this) {
            newGatewayClient(BaseApplication.appContext)
                .create(LoginApi::class.java)
                .also { loginApiCache = it }
        }
    }

    companion object {
        val instance: ApiManager by lazy { ApiManager() }

        /**
         * The gateway client of the login API and of Koin's DriverApi. Each call builds a new
         * one: a client keeps its own time calibration state.
         */
        fun newGatewayClient(context: Context): VenusHttpClient =
            VenusHttpClient.Builder(context, EnvConfig.INSTANCE.gatewayUrl)
                .addInterceptor(SignInterceptor())
                .addInterceptor(ResponseCodeInterceptor())
                .timeCalibrationEnable(true)
                .proxyable(false)
                .showLog(false)
                .build()
    }
}
