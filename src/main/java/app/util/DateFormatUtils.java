/*
 * Builds a date format from the default-locale DateFormat with a pattern applied. formatTime
 * formats in 24-hour "HH:mm" form, so 9:05 pm gives "21:05", and it returns null for a null date.
 */
package app.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Function: 时间格式化
 */
public final class DateFormatUtils {

    public static SimpleDateFormat createDateFormat(String pattern) {
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat)DateFormat.getInstance();
        if (simpleDateFormat != null && pattern != null) {
            simpleDateFormat.applyPattern(pattern);
        }

        return simpleDateFormat;
    }

    public static String formatTime(Date date) {
        return date == null ? null : createDateFormat("HH:mm").format(date);
    }
}
