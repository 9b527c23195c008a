package com.lorrera.master20.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Labels for order times, in the device's time zone.
 */
public class DateUtil {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    /**
     * A service time: "今天 HH:mm", "明天 HH:mm" or "后天 HH:mm" for the next days, else
     * "MM月dd日 HH:mm" (with the year in front when it is not this year).
     */
    public static String formatDayLabel(long millis) {
        Calendar today = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
        int days = daysBetween(today, day);
        if (days == 0) {
            return "今天 " + time;
        } else if (days == 1) {
            return "明天 " + time;
        } else if (days == 2) {
            return "后天 " + time;
        }
        String pattern = today.get(Calendar.YEAR) == day.get(Calendar.YEAR) ? "MM月dd日 HH:mm" : "yyyy年MM月dd日 HH:mm";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * How long ago a time was: "刚刚" under a minute, "N分钟前" under an hour, "N小时前" under a
     * day, then "N天前"; a time in the future reads "刚刚".
     */
    public static String formatRelativeTime(long millis) {
        long ago = System.currentTimeMillis() - millis;
        if (ago < MINUTE) {
            return "刚刚";
        } else if (ago < HOUR) {
            return ago / MINUTE + "分钟前";
        } else if (ago < 24 * HOUR) {
            return ago / HOUR + "小时前";
        }
        return ago / (24 * HOUR) + "天前";
    }

    private static int daysBetween(Calendar from, Calendar to) {
        Calendar start = (Calendar) from.clone();
        Calendar end = (Calendar) to.clone();
        for (Calendar c : new Calendar[]{start, end}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        return (int) Math.round((end.getTimeInMillis() - start.getTimeInMillis()) / (24.0 * HOUR));
    }
}
