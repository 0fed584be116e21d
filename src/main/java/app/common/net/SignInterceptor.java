package app.common.net;

import app.common.session.CacheModel;
import app.config.DeviceInfo;
import app.util.sign.SignUtils;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.bralevex.library.http.util.VenusHttpParamsUtil;
import com.bralevex.library.http.util.VenusTimeManager;

import j.c0;
import j.e0;
import j.x;

import java.io.IOException;

/**
 * 签名参数
 */
public final class SignInterceptor implements x {

    /**
     * Adds the device fields, then uid and token when non-empty, then the timestamp, and finally a
     * sign covering all of them.
     */
    public final c0.a signRequest(c0 request) throws IOException {
        c0.a builder = request.g();


        String appId = DeviceInfo.INSTANCE.getPackageName2();
        String brandNo = DeviceInfo.INSTANCE.getChannel();
        String appBuild = String.valueOf(DeviceInfo.INSTANCE.getVersionCode());
        String appVersion = DeviceInfo.INSTANCE.getAppVersion();
        String deviceId = DeviceInfo.INSTANCE.getDeviceId();
        String phoneType = DeviceInfo.INSTANCE.getPlatform();
        String phoneRelease = DeviceInfo.INSTANCE.getOsVersion();
        String phoneBrand = DeviceInfo.INSTANCE.getBrand();
        String phoneModel = DeviceInfo.INSTANCE.getModel();

        builder.a("appId", appId);
        builder.a("brandNo", brandNo);
        builder.a("appBuild", appBuild);
        builder.a("appVersion", appVersion);
        builder.a("deviceId", deviceId);
        builder.a("phoneType", phoneType);
        builder.a("phoneRelease", phoneRelease);
        builder.a("phoneBrand", phoneBrand);
        builder.a("phoneModel", phoneModel);

        UserEntity user = CacheModel.Companion.getInstance().getUser();
        // uid and token are left out entirely, not sent empty, when the user has none.
        if (user.getUid().length() > 0) {
            builder.a("uid", user.getUid());
        }
        if (user.getToken().length() > 0) {
            builder.a("token", user.getToken());
        }

        // Comes from VenusTimeManager's server time, not from the local clock.
        String timestamp = String.valueOf(VenusTimeManager.Companion.getINSTANCE().getServerTime());
        builder.a("timestamp", timestamp);

        // The sign is taken over a request built from every field added so far, so it has to stay
        // the last addition. A field added after this point is not covered by the sign.
        String sign = SignUtils.Companion.sign(VenusHttpParamsUtil.Companion.requestParamsToMap(builder.a()));
        builder.a("sign", sign);

        return builder;
    }

    @Override
    public e0 intercept(x.a chain) throws IOException {
        return chain.a(signRequest(chain.S()).a());
    }
}
