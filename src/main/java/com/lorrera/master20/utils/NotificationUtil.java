/*
 * Posts a pushed message as a high-importance notification. Tapping it opens TastCurrentActivity
 * in a new task, and the notification then clears itself. The constructor keeps the application
 * context, so the caller's activity is not held. On Android O and later the channel is created on
 * every post before the notification is built, because NotificationCompat posts through CHANNEL_ID
 * there.
 */
package com.lorrera.master20.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.lorrera.master20.activity.task.TastCurrentActivity;
import com.lorrera.master20.bean.NotificationBean;

/**
 * Posts a pushed message as a system notification; tapping it opens the duty screen.
 */
public class NotificationUtil {
    static final String CHANNEL_ID = "new_order";

    private final Context context;

    public NotificationUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Each message gets its own notification, numbered by the time it came.
     */
    public void showNotification(NotificationBean bean) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "新订单", NotificationManager.IMPORTANCE_HIGH));
        }
        Intent intent = new Intent(context, TastCurrentActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Every post asks for the same PendingIntent, with request code 0 and the same intent.
        // FLAG_UPDATE_CURRENT keeps that shared PendingIntent up to date.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(bean.getNoticeTitle())
                .setContentText(bean.getNoticeContent())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL);
        // The id is the milliseconds modulo Integer.MAX_VALUE, so it fits a non-negative int. Two
        // messages in the same millisecond share an id, and the second replaces the first.
        manager.notify((int) (System.currentTimeMillis() % Integer.MAX_VALUE), builder.build());
    }
}
