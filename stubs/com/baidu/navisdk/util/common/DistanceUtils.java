// Stand-in for the Baidu navigation SDK (not served here): only what the SDK helper copies in src/main/java call.
package com.baidu.navisdk.util.common;

public final class DistanceUtils {
    public enum UnitEnum { ZH, EN }

    public enum DistanceUnit { ZH, EN }

    /** Seconds as hours and minutes, e.g. 4500 gives "1小时15分钟" (ZH) or "1h15min" (EN). */
    public static void formatTime(int seconds, UnitEnum unit, StringBuffer out) {
        int minutes = Math.max(0, seconds) / 60;
        int hours = minutes / 60;
        minutes %= 60;
        boolean zh = unit == UnitEnum.ZH;
        if (hours > 0) out.append(hours).append(zh ? "小时" : "h");
        if (minutes > 0 || hours == 0) out.append(minutes).append(zh ? "分钟" : "min");
    }

    /** Metres below 1000, else kilometres with one decimal, e.g. 1500 gives "1.5公里". */
    public static void formatDistance(int meters, DistanceUnit unit, StringBuffer out) {
        boolean zh = unit == DistanceUnit.ZH;
        if (meters < 1000) {
            out.append(Math.max(0, meters)).append(zh ? "米" : "m");
        } else {
            out.append(String.format(java.util.Locale.ROOT, "%.1f", meters / 1000.0)).append(zh ? "公里" : "km");
        }
    }
}
