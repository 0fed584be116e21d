package app.api;

import app.common.net.ResponseCodeInterceptor;
import app.common.net.SignInterceptor;

import com.torsavio.module.basecommon.base.BaseApplication;
import com.torsavio.module.basecommon.config.EnvConfig;
import com.bralevex.library.http.base.VenusHttpClient;

public final class ApiServiceProvider {

	public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

	public static VenusHttpClient client;

	public static OrderApi service;

	/**
	 * The gateway client, built once on first call and reused afterwards, so interceptor or
	 * client options set here apply to every later call.
	 */
	public static VenusHttpClient getClient() {
		if (client == null) {
			client = new VenusHttpClient
					.Builder(BaseApplication.Companion.getAppContext(), EnvConfig.INSTANCE.getGatewayUrl())
					.addInterceptor(new SignInterceptor())
					.addInterceptor(new ResponseCodeInterceptor())
					.timeCalibrationEnable(true)
					.proxyable(false)
					.showLog(false)
					.build();
		}
		return client;
	}

	public static OrderApi getService() {
		if (service == null) {
			service = getClient().create(OrderApi.class);
		}
		return service;
	}
}
