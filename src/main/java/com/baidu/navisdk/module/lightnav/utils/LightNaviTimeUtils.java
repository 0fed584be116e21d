/*
 * Formats navigation times as text. A remaining duration goes through DistanceUtils in Chinese
 * units, and an arrival clock time is labelled by how many calendar days away it falls.
 */
package com.baidu.navisdk.module.lightnav.utils;

import com.baidu.navisdk.ui.util.ResourceUtil;
import com.baidu.navisdk.util.common.DistanceUtils;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * desc: 轻导航时间
 */

public class LightNaviTimeUtils {

    /**
     * 用于导航时长时使用，跟到达时间格式不同。
     */
    public static String formatDuration(final int remainTime) {
        StringBuffer sb = new StringBuffer();
        DistanceUtils.formatTime(remainTime, DistanceUtils.UnitEnum.ZH, sb);
        return sb.toString();
    }

    /**
     * time is an offset in seconds from now, since it is multiplied by 1000 before being added to
     * the current milliseconds.
     */
    public static String formatArriveTime(int time) {
        long now_ms = System.currentTimeMillis();
        Date curDate = new Date(now_ms);
        Date arriveDate = new Date(now_ms + time * 1000);
        // The arrival is shown as a 24-hour HH:mm in the default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        String arriveTime = formatter.format(arriveDate);

        GregorianCalendar now = new GregorianCalendar();
        now.setTime(curDate);

        GregorianCalendar arrive = new GregorianCalendar();
        arrive.setTime(arriveDate);

        String arriveTimeStr = arriveTime;

        // An equal day-of-month counts as today and uses the plain arrival string without calling
        // daysBetween. For example, at 22:00 with time 7200 the arrival is 00:00 the next day, so
        // the days differ, daysBetween gives 1 and the tomorrow string is used.
        if (now.get(GregorianCalendar.DAY_OF_MONTH) == arrive.get(GregorianCalendar.DAY_OF_MONTH)) {
            arriveTimeStr = String.format(ResourceUtil.getString(com.baidu.navisdk.R.string.nsdk_string_rg_arrive_time), arriveTime);
        } else {
            //天级别的
            int days = daysBetween(curDate, arriveDate);
            if (days == 1) {
                arriveTimeStr = String.format(ResourceUtil.getString(com.baidu.navisdk.R.string.nsdk_string_rg_arrive_time_at_tomorrow), arriveTime);
            } else if (days == 2) {
                arriveTimeStr = String.format(ResourceUtil.getString(com.baidu.navisdk.R.string.nsdk_string_rg_arrive_time_at_after_tomorrow), arriveTime);
            } else if (days > 2) {
                String weekDay = TimeUtils.getWeekDay(arriveDate);
                arriveTimeStr = String.format(ResourceUtil.getString(com.baidu.navisdk.R.string.nsdk_string_rg_arrive_time_at_week_day), weekDay, arriveTime);
            } else {
                arriveTimeStr = String.format(ResourceUtil.getString(com.baidu.navisdk.R.string.nsdk_string_rg_arrive_time), arriveTime);
            }
        }
        // The prefix is added in every case, after the day label has been chosen.
        arriveTimeStr = ResourceUtil.getString(com.baidu.navisdk.R.string.nsdk_string_rg_arrive_time_prefix) + arriveTimeStr;

        return arriveTimeStr;
    }

    /**
     * Counts calendar days in the default time zone. Both dates are cut to midnight first, so
     * 23:30 to 00:30 counts as 1. If parsing fails, the raw millisecond difference is used
     * instead. The division rounds to whole days, so a 23- or 25-hour day at a clock change
     * still counts as 1.
     */
    public static int daysBetween(Date start, Date end) {
        long diff = end.getTime() - start.getTime();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = sdf.parse(sdf.format(start));
            Date date2 = sdf.parse(sdf.format(end));
            diff = date2.getTime() - date1.getTime();
        } catch (Exception e) {
            if (LogUtil.LOGGABLE) {
                e.printStackTrace();
            }
        }
        return (int) Math.round(diff / (24 * 60 * 60 * 1000.0));
    }
}
