/*
 * Checks and requests this app's exemption from battery optimisation. requestIgnoreBattery calls
 * isIgnoring first, so the system prompt only appears when the app is not yet exempt.
 */
package com.torsavio.module.base.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

/**
 * Battery optimisation whitelist of the app.
 */
public final class IgnoreBatteryHelper {

    /**
     * The shared instance; the class holds no state.
     */
    public static final IgnoreBatteryHelper INSTANCE = new IgnoreBatteryHelper();

    /**
     * True when the app is on the whitelist; always true below API 23, which has none.
     */
    public boolean isIgnoring(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // If the PowerManager is missing, the app counts as not exempt.
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Asks the system to put the app on the whitelist, with the result coming back to the
     * activity under requestCode. False when nothing was asked: already on it, or the request
     * cannot be made.
     */
    @SuppressLint("BatteryLife")
    public boolean requestIgnoreBattery(Activity activity, int requestCode) {
        if (isIgnoring(activity)) {
            return false;
        }
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            // The action needs the app's package URI to know which app to ask about.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
