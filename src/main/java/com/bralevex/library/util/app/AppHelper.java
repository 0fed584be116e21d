/*
 * Tells which of the app's processes the code is running in. getProcessName() needs no Context: on
 * API 28 and up it asks the platform, and below that it reads the kernel's command line for this
 * pid. getProcessName(Context) asks ActivityManager instead, and isMainProcess compares a name
 * with the package name. Each lookup falls back to an empty string when it finds nothing.
 */
package com.bralevex.library.util.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.List;

public final class AppHelper {

    /**
     * Name of the current process: Application.getProcessName from API 28, otherwise
     * /proc/self/cmdline.
     */
    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= 28) {
            String name = Application.getProcessName();
            return name == null ? "" : name;
        }
        // cmdline ends in NUL characters. Those sort below the space character, so trim strips
        // them from the name. Any read error gives an empty name.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"))) {
            String name = reader.readLine();
            return name == null ? "" : name.trim();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The main process is the one named after the package; an empty name is looked up through
     * ActivityManager.
     */
    public static boolean isMainProcess(Context context, String processName) {
        String name = processName;
        if (name == null || name.isEmpty()) {
            // A null or empty name falls back to the ActivityManager lookup. If that also finds
            // nothing, the empty name never equals the package name and the result is false.
            name = getProcessName(context);
        }
        return context.getPackageName().equals(name);
    }

    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // Matches on pid. A null list from getRunningAppProcesses, or a list with no
                // matching entry, gives an empty name.
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return "";
    }
}
