package com.tencent.wxop.stat.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stands in for Tencent's stat SDK (not served by any registry), written from the events' calls.
 * Its counters and flags are kept in the stat preferences.
 */
public class StatCommonHelper {
    public static boolean isStringValid(String value) {
        return value != null && value.trim().length() != 0;
    }

    /**
     * The app's version name from the package manager.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    /**
     * 1, 2, 3 ... across calls and restarts.
     */
    public static synchronized int getNextEventIndex(Context context) {
        SharedPreferences preferences = preferences(context);
        int index = preferences.getInt("event_index", 0) + 1;
        preferences.edit().putInt("event_index", index).apply();
        return index;
    }

    /**
     * 1 the first time it is asked after install, 0 after that.
     */
    public static synchronized int getInstallActivateFlag(Context context) {
        SharedPreferences preferences = preferences(context);
        if (preferences.getBoolean("activated", false)) {
            return 0;
        }
        preferences.edit().putBoolean("activated", true).apply();
        return 1;
    }

    /**
     * The device clock's difference from the server's, in seconds; 0 while no server time has
     * been recorded. The flag asks for the value in milliseconds.
     */
    public static long getDts(Context context, boolean inMillis) {
        long seconds = preferences(context).getLong("time_difference", 0);
        return inMillis ? seconds * 1000 : seconds;
    }

    /**
     * True once a day: the first session environment of each day reports ncts.
     */
    public static synchronized boolean shouldReportNcts(Context context) {
        SharedPreferences preferences = preferences(context);
        String today = today();
        if (today.equals(preferences.getString("ncts_day", null))) {
            return false;
        }
        preferences.edit().putString("ncts_day", today).apply();
        return true;
    }

    public static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("tencent_stat", Context.MODE_PRIVATE);
    }
}
