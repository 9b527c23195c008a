package com.tencent.wxop.stat.common;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Stands in for Tencent's stat SDK (not served by any registry), written from the events' calls:
 * the device's environment, read once when made.
 */
public class EnvironmentInfo {
    private final String screen;
    private final String model;
    private final String manufacturer;
    private final int sdk;
    private final String osVersion;
    private final String language;
    private final String timeZone;

    public EnvironmentInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screen = metrics.widthPixels + "*" + metrics.heightPixels;
        model = Build.MODEL;
        manufacturer = Build.MANUFACTURER;
        sdk = Build.VERSION.SDK_INT;
        osVersion = Build.VERSION.RELEASE;
        language = Locale.getDefault().getLanguage();
        timeZone = TimeZone.getDefault().getID();
    }

    /**
     * Writes sr (screen), md (model), mf (maker), os (SDK level), ov (OS version), lg (language)
     * and tz (time zone); with a thread, also its name as tn.
     */
    public void writeTo(JSONObject json, Thread thread) throws JSONException {
        JsonUtil.put(json, "sr", screen);
        JsonUtil.put(json, "md", model);
        JsonUtil.put(json, "mf", manufacturer);
        json.put("os", sdk);
        JsonUtil.put(json, "ov", osVersion);
        JsonUtil.put(json, "lg", language);
        JsonUtil.put(json, "tz", timeZone);
        if (thread != null) {
            JsonUtil.put(json, "tn", thread.getName());
        }
    }
}
