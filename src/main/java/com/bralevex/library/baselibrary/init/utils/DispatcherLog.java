/*
 * Writes start-up timing lines to Logcat under the TaskDispatcher tag while the static debug
 * switch, on by default, is set.
 */
package com.bralevex.library.baselibrary.init.utils;

import android.util.Log;

public final class DispatcherLog {

    private static boolean sDebug = true;

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static void i(String msg) {
        if (sDebug) {
            Log.i("TaskDispatcher", msg);
        }
    }
}
