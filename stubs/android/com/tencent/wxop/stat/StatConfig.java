package com.tencent.wxop.stat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Stands in for Tencent's stat SDK (not served by any registry), written from the events' calls.
 * The app key and channel come from the manifest's meta-data TA_APPKEY and InstallChannel; the
 * customer uid and the machine id are kept in the stat preferences, the machine id made once.
 */
public class StatConfig {
    static final String PREFERENCES = "tencent_stat";

    public static String getAppKey(Context context) {
        return metaData(context, "TA_APPKEY");
    }

    public static String getChannel(Context context) {
        return metaData(context, "InstallChannel");
    }

    public static String getCustomerUid(Context context) {
        return preferences(context).getString("customer_uid", null);
    }

    /**
     * 40 hexadecimal characters, made from a random UUID on first use and kept after that.
     */
    public static synchronized String getMachineId(Context context) {
        SharedPreferences preferences = preferences(context);
        String mid = preferences.getString("mid", null);
        if (mid == null) {
            mid = sha1(UUID.randomUUID().toString());
            preferences.edit().putString("mid", mid).apply();
        }
        return mid;
    }

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static String metaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            return data == null || data.get(name) == null ? null : String.valueOf(data.get(name));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
