// Stand-in for the Baidu navigation SDK (not served here): only what the SDK helper copies in src/main/java call.
package com.baidu.navisdk.util.common;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DeviceUtils {
    /** A screen taller than 18:9 counts as full screen. */
    public static boolean isFullScreenDevice() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.max(1, Math.min(metrics.widthPixels, metrics.heightPixels));
        return longSide / (float) shortSide >= 2.0f;
    }
}
