package com.lorrera.master20.utils;

import android.util.Log;

/**
 * Debug log lines at info level.
 */
public class LogUtil {
    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
