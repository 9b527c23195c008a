package com.lorrera.master20.utils;

import android.app.Activity;

import com.lorrera.master20.MyApplication;

import java.util.ArrayList;

/**
 * The open screens, kept in MyApplication.activities in the order they were created.
 */
public class ActivityStack {
    public static void addActivity(Activity activity) {
        MyApplication.activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        MyApplication.activities.remove(activity);
    }

    /**
     * The screen created last that is still open, or null.
     */
    public static Activity top() {
        int size = MyApplication.activities.size();
        return size == 0 ? null : MyApplication.activities.get(size - 1);
    }

    /**
     * Closes every open screen.
     */
    public static void finishAll() {
        for (Activity activity : new ArrayList<>(MyApplication.activities)) {
            activity.finish();
        }
        MyApplication.activities.clear();
    }
}
