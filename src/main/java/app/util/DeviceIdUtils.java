/*
 * Returns the ANDROID_ID secure setting, falling back to Build.SERIAL when that setting is null or
 * empty. Access goes through the INSTANCE companion.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public final class DeviceIdUtils {
    public static final DeviceIdUtils.Companion INSTANCE = new Companion();

    public static final class Companion {

        @SuppressLint({"HardwareIds"})
        public String getDeviceId(Context context) {
            String deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = Build.SERIAL;
            }

            return deviceId;
        }

        public Companion() {
        }
    }
}
