package com.lorrera.master20.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lorrera.master20.bean.MemberInfo;

import java.util.Map;

/**
 * The app's saved settings and session, in one SharedPreferences file. A missing string reads as
 * "", a missing flag as false, a missing number as 0.
 */
public class SpUtil {
    private final SharedPreferences preferences;

    public SpUtil(Context context) {
        preferences = context.getSharedPreferences("master20", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void put(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putAll(Map<String, String> values) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    /**
     * The member saved at login as "user_info_json", or null when nobody is logged in.
     */
    public MemberInfo getUserConfig() {
        String json = getString("user_info_json");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new MemberInfo().parseToBean(json);
    }
}
