/*
 * Asks the system LocationManager whether the GPS provider is enabled; a missing service counts as
 * off.
 */
package com.bralevex.library.location.common.util;

import android.content.Context;
import android.location.LocationManager;

public final class LocationUtil {
    private LocationUtil() {
    }

    public static boolean gpsIsOpen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
