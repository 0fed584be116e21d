/*
 * Adds app, device, session and time headers to each outgoing request, then computes a signature
 * from the request built so far and sets it as the "sign" header. intercept sends the signed copy
 * down the chain in place of the original request.
 */
package app.common.net;

import app.common.session.CacheModel;
import app.config.DeviceInfo;
import app.util.sign.SignUtils;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.bralevex.library.http.util.VenusHttpParamsUtil;
import com.bralevex.library.http.util.VenusTimeManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * 签名参数
 */
public final class SignInterceptor implements Interceptor {

    public final Request.Builder signRequest(Request request) throws IOException {
        Request.Builder builder = request.newBuilder();


        String appId = DeviceInfo.INSTANCE.getPackageName();
        String brandNo = DeviceInfo.INSTANCE.getChannel();
        String appBuild = String.valueOf(DeviceInfo.INSTANCE.getVersionCode());
        String appVersion = DeviceInfo.INSTANCE.getAppVersion();
        String deviceId = DeviceInfo.INSTANCE.getDeviceId();
        String phoneType = DeviceInfo.INSTANCE.getPlatform();
        String phoneRelease = DeviceInfo.INSTANCE.getOsVersion();
        String phoneBrand = DeviceInfo.INSTANCE.getBrand();
        String phoneModel = DeviceInfo.INSTANCE.getModel();

        // header() replaces any existing value with the same name, so a caller cannot override
        // these values on its own request.
        builder.header("appId", appId);
        builder.header("brandNo", brandNo);
        builder.header("appBuild", appBuild);
        builder.header("appVersion", appVersion);
        builder.header("deviceId", deviceId);
        builder.header("phoneType", phoneType);
        builder.header("phoneRelease", phoneRelease);
        builder.header("phoneBrand", phoneBrand);
        builder.header("phoneModel", phoneModel);

        // uid and token are sent only when non-empty. The user object is dereferenced directly, so
        // a null user would throw a NullPointerException.
        UserEntity user = CacheModel.Companion.getInstance().getUser();
        if (user.getUid().length() > 0) {
            builder.header("uid", user.getUid());
        }
        if (user.getToken().length() > 0) {
            builder.header("token", user.getToken());
        }

        // The timestamp comes from the server time held by VenusTimeManager, not from the device
        // clock.
        String timestamp = String.valueOf(VenusTimeManager.Companion.getINSTANCE().getServerTime());
        builder.header("timestamp", timestamp);

        // builder.build() snapshots the request with every header set so far, including the
        // timestamp. The sign header is added afterward, so it is never part of its own input.
        String sign = SignUtils.companion.sign(VenusHttpParamsUtil.Companion.requestParamsToMap(builder.build()));
        builder.header("sign", sign);

        return builder;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(signRequest(chain.request()).build());
    }
}
