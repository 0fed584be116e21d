// Stand-in for the Baidu navigation SDK (not served here): only what the SDK helper copies in src/main/java call.
package com.baidu.navisdk.ui.util;

import android.os.SystemClock;

public final class FastClickUtils {
    private static long lastClick;

    /** True for a click within 500 ms of the previous one. */
    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = now - lastClick < 500;
        lastClick = now;
        return fast;
    }
}
