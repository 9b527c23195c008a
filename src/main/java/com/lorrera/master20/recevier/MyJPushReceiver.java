/*
 * Reacts to custom JPush messages. Each ACTION_MESSAGE_RECEIVED broadcast's message is parsed into
 * a NotificationBean and, when title and content are both present, shown according to its type,
 * while other actions are only logged. Type 1 becomes a system notification. Type 0 is gated by
 * the stored working flag, then becomes a system notification in the background, or in the
 * foreground plays the new-order sound and either forwards the bean to TastCurrentActivity or
 * opens a popup.
 */
package com.lorrera.master20.recevier;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.activity.task.TastCurrentActivity;
import com.lorrera.master20.camera.CameraFlags;
import com.lorrera.master20.bean.NotificationBean;
import com.lorrera.master20.utils.LogUtil;
import com.lorrera.master20.utils.NotificationPopup;
import com.lorrera.master20.utils.NotificationUtil;
import com.lorrera.master20.utils.SpUtil;

/**
 * 自定义广播接收器，用于接收后台 JPush 推送的消息
 * 需注册到 AndroidManifest.xml 文件中
 */
public class MyJPushReceiver extends BroadcastReceiver {
    private String TAG = "MyJPushReceiver";
    /**
     * Extra key under which the forwarded bean is placed in the in-app broadcast; whoever receives
     * that broadcast reads the bean back with this key.
     */
    public static String NOTIFICATION_BEAN_EXTRA = "notificationBean";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {//自定义消息
            Bundle bundle = intent.getExtras();
            String msg = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            LogUtil.log(TAG,"msg: "+msg);
            NotificationBean notificationBean = null;
            // A message that fails to parse is logged and leaves the bean null, so the message is
            // dropped without a notification.
            try {
                notificationBean = NotificationBean.parseToBean(msg);
            } catch (Exception e) {
                LogUtil.log(TAG,"Exception: "+e.getMessage());
            }
            if (notificationBean != null) {
                String title = notificationBean.getNoticeTitle();
                String content = notificationBean.getNoticeContent();
                // Example: a bean with a title but an empty content string stops here, whatever
                // its type.
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                    return;
                }
                int type = notificationBean.getType();
                // Types other than 0 and 1 match no case and are ignored.
                switch (type) {
                    case 0://弹窗+铃声
                        SpUtil sp = new SpUtil(context);
                        // Type 0 acts only when the stored "is_working" flag is true. The value is
                        // also written to the shared CameraFlags.isWorking.
                        CameraFlags.isWorking=sp.getBoolean("is_working");
                        if (CameraFlags.isWorking) {
                            boolean isForeground = isAppInForeground(context);
                            LogUtil.log(TAG,"foreground: "+isForeground);
                            if (!isForeground) {//在后台
                                NotificationUtil notificationUtil = new NotificationUtil(context);
                                notificationUtil.showNotification(notificationBean);
                            } else {//在前台
                                // The sound is requested before the bean is handed on, so both
                                // foreground branches get it.
                                playNewOrderSound(context);
                                if (TastCurrentActivity.isForeground) {
                                    //在前台，并且属于 TastCurrentActivity 界面
                                    Intent broadcast = new Intent("receiver_msg_form_jpush_action");
                                    broadcast.putExtra(NOTIFICATION_BEAN_EXTRA, notificationBean);
                                    // Only this branch forwards the bean instead of displaying it,
                                    // leaving the display to whatever listens for this action.
                                    context.getApplicationContext().sendBroadcast(broadcast);
                                } else {
                                    //在前台，并且非属于 TastCurrentActivity 界面
                                    NotificationPopup.showPopupWindow(context, notificationBean);
                                }
                            }
                        }
                        break;
                    case 1://只弹窗
                        NotificationUtil notificationUtil = new NotificationUtil(context);
                        notificationUtil.showNotification(notificationBean);
                        break;
                }
            }
        } else {
            LogUtil.log(TAG,"action: "+action);
        }
    }

    /**
     * 判断应用是否在前台运行
     */
    private boolean isAppInForeground(Context context) {
        // Returns false when context is null, when the process list is null, or when no process
        // carries the package name; the first process with that name decides, and an importance
        // such as visible but not foreground also gives false.
        if (context != null) {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // The result is true when the system gives this package's process foreground
            // importance; the running tasks list only ever holds the app's own tasks.
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (context.getPackageName().equals(process.processName)) {
                        return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 播放新订单铃声
     */
    private void playNewOrderSound(Context context) {
        final int soundId;
        // A new pool is made on each call, allowing up to five simultaneous streams on the music
        // stream.
        final SoundPool soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // load returns the id at once while decoding continues in the background, so playback
        // waits for the completion callback.
        soundId = soundPool.load(context, R.raw.new_order, 1);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Plays at full volume on both channels with priority 1, loop 0 so it sounds once,
                // at normal rate.
                soundPool.play(soundId, 1f, 1f, 1, 0, 1);
            }
        });
        LogUtil.log(TAG,"soundId: "+soundId);
    }
}
