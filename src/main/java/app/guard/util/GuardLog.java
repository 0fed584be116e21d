/*
 * enabled is a public static switch; while it is false, log drops every message without calling
 * Log.d.
 */
package app.guard.util;

import android.util.Log;

/**
 * Debug log of the safety guard views.
 */
public class GuardLog {
    public static boolean enabled = true;

    public static void log(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }
}
