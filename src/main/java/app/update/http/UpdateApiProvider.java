/*
 * Builds UpdateApi on first use against the configured gateway URL and keeps it in a static field.
 */
package app.update.http;

import com.torsavio.module.basecommon.base.BaseApplication;
import com.torsavio.module.basecommon.config.EnvConfig;
import com.bralevex.library.http.base.VenusHttpClient;

import app.common.net.SignInterceptor;

public class UpdateApiProvider {

    public static UpdateApi api;

    public static UpdateApi getApi() {
        if (api == null) {
            // Every request passes through SignInterceptor. The gateway URL is read only when the
            // client is built, so the cached client keeps the first URL.
            api = new VenusHttpClient.Builder(BaseApplication.context, EnvConfig.INSTANCE.getGatewayUrl())
                    .addInterceptor(new SignInterceptor())
                    .timeCalibrationEnable(true)
                    .proxyable(false)
                    .showLog(false)
                    .build().create(UpdateApi.class);
        }
        return api;
    }
}
