package app.api;

import app.common.net.SignInterceptor;

import com.torsavio.module.basecommon.base.BaseApplication;
import com.torsavio.module.basecommon.config.EnvConfig;
import com.bralevex.library.http.base.VenusHttpClient;

public final class ApiServiceProvider {

	public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

	public static OrderApi service;

	public final OrderApi getService() {
		// Built once on first call and reused afterwards, so interceptor or client options set
		// here apply to every later call.
		if (service == null) {
			service = new VenusHttpClient
					.Builder(BaseApplication.Companion.getAppContext(), EnvConfig.INSTANCE.getGatewayUrl())
					.addInterceptor(new SignInterceptor())
					.timeCalibrationEnable(true)
					.proxyable(false)
					.showLog(false)
					.build()
					.create(OrderApi.class);
		}
		return service;
	}
}
