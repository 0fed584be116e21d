/*
 * Picks location permission names by API level: fine and coarse location always, plus background
 * location only on API 29 or higher when alwaysGranted is true. Below 29, alwaysGranted has no
 * effect, and each call returns a new array.
 */
package app.util.permission;

import android.Manifest;
import android.os.Build;

/**
 * 定位权限
 */
public final class LocationPermissions {

    /**
     * Shared instance; the class holds no state.
     */
    public final static LocationPermissions instance = new LocationPermissions();

    /**
     * 默认参数入口：mask 第1位置位时 alwaysGranted 取 false
     */
    public static String[] getPermissions$default(LocationPermissions permissions, boolean alwaysGranted, int mask, Object marker) {
        // Other mask bits are ignored and marker is unused. For example, mask 1 with alwaysGranted
        // true still returns the array without background location.
        return permissions.getPermissions((mask & 1) != 0 ? false : alwaysGranted);
    }

    /**
     * 根据Android版本获取Permission
     */
    public final String[] getPermissions(boolean alwaysGranted) {
        // Android 10及以上且需要时才申请后台定位权限
        return Build.VERSION.SDK_INT < 29 ?
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                } : (!alwaysGranted) ?
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                } : new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                };
    }
}
