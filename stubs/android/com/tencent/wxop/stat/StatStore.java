package com.tencent.wxop.stat;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.wxop.stat.common.StatCommonHelper;
import com.tencent.wxop.stat.common.User;

/**
 * Stands in for Tencent's stat SDK (not served by any registry), written from the events' calls:
 * the stored user. The user's uid is the machine id; the type is 0 on the day of the first run
 * (a new user) and 1 after that.
 */
public class StatStore {
    private static StatStore instance;
    private final Context context;

    private StatStore(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized StatStore getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new StatStore(context);
        }
        return instance;
    }

    public User getUser(Context context) {
        SharedPreferences preferences = StatConfig.preferences(this.context);
        String today = StatCommonHelper.today();
        String firstDay = preferences.getString("first_day", null);
        if (firstDay == null) {
            firstDay = today;
            preferences.edit().putString("first_day", firstDay).apply();
        }
        return new User(StatConfig.getMachineId(this.context), today.equals(firstDay) ? 0 : 1,
                NetworkManager.getInstance(this.context).getMacAddress());
    }
}
