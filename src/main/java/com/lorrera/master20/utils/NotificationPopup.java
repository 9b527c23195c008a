package com.lorrera.master20.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.lorrera.master20.activity.task.TastCurrentActivity;
import com.lorrera.master20.bean.NotificationBean;

/**
 * Shows a pushed message over the screen in front, with a button to the duty screen; with no
 * screen open it is posted as a notification instead.
 */
public class NotificationPopup {
    public static void showPopupWindow(Context context, NotificationBean bean) {
        final Activity activity = ActivityStack.top();
        if (activity == null || activity.isFinishing()) {
            new NotificationUtil(context).showNotification(bean);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(bean.getNoticeTitle())
                .setMessage(bean.getNoticeContent())
                .setPositiveButton("去接单", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(activity, TastCurrentActivity.class));
                    }
                })
                .setNegativeButton("关闭", null)
                .show();
    }
}
