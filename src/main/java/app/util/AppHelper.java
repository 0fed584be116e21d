/*
 * Static Android helpers that check location providers, look up the current process name and read
 * the cached version code and version name. They also test network connectivity, open the dialer
 * and test whether a string is numeric.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppHelper {

    public static Logger logger = LoggerFactory.getLogger("AppHelper");


    /**
     * A null context returns false instead of querying LocationManager. The GPS_PROVIDER flag
     * reports whether the provider is enabled in settings, not whether a fix is available.
     */
    public static boolean isGpsEnabled(Context context){
        if (context==null){
            return false;
        }
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isNetworkLocationEnabled(Context context){
        if (context==null){
            return false;
        }
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Finds this process by matching its pid in the running-process list. Returns "" when the list
     * is null or empty, when no pid matches or when any exception occurs.
     */
    public static String getProcessName(Context context) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mActivityManager.getRunningAppProcesses();
            if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                    if (appProcess.pid == pid) {
                        return appProcess.processName;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * -1 means not yet read. The cache is used only when the value is above 0, so a stored code of
     * 0 would be read again on every call.
     */
    public static long cachedVersionCode = -1;

    public static long getVersionCode(Context context) {
        try {
            if (cachedVersionCode > 0) {
                return cachedVersionCode;
            }
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 1);
            cachedVersionCode = packageInfo.versionCode;
            return cachedVersionCode;
        } catch (Exception e) {
            logger.error("get package name fail", e);
        }
        // Reached only after a failure. Returns 0 and leaves the cached value untouched.
        return 0;
    }

    public static String cachedVersionName;

    /**
     * Returns cachedVersionName when it is non-empty; otherwise reads the package info on each
     * call and returns "" on failure.
     */
    public static String getVersionName(Context context) {
        try {
            if (!TextUtils.isEmpty(cachedVersionName)) {
                return cachedVersionName;
            }
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 1);
            return packageInfo.versionName;
        } catch (Exception e) {
            logger.error("get package name fail", e);
        }
        return "";
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo[] = cm.getAllNetworkInfo();
        if (networkInfo != null) {
            // 遍历所有的网络状态，包括 wifi、2g、3g、4g 等
            for (int i = 0; i < networkInfo.length; i++) {
                // 只要有一个连接成功，就说网络是可用的
                if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * ACTION_DIAL opens the dialer with "tel:" plus p filled in; the user still has to place the
     * call.
     */
    public static void dialPhone(Activity context, String p) {
        context.startActivity(
                new Intent(Intent.ACTION_DIAL, (Uri.parse("tel:" + p)))
        );
    }

    /**
     * True for anything the BigDecimal string constructor accepts, such as "1e3" or "-0.5". It is
     * false for "", " 1" and null, because each of these throws and is caught.
     */
    public static boolean isNumeric(String str) {
        try {
            java.math.BigDecimal bigDecimal = new java.math.BigDecimal(str);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

}
