/*
 * Thin wrappers over android.util.Log that write debug, info and error messages under the fixed
 * tag "Venus".
 */
package com.bralevex.library.log;

import android.util.Log;

public final class LogUtil {

    public static final String TAG = "Venus";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
