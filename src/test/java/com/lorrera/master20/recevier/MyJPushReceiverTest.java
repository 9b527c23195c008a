/*
 * Tests the app's push receiver. Each test broadcasts ACTION_MESSAGE_RECEIVED carrying a new-order
 * message, under one of three set-ups. In the first, the duty screen is in front; in the second,
 * another screen is in front while the master is on duty; in the third, the process is in the
 * background. The expected reactions are, in turn: a popup with a countdown and an accept button,
 * an alert leading to the duty screen, and a posted notification. inFront sets the importance that
 * ActivityManager reports for this process, and that importance separates the foreground cases
 * from the background one.
 */
package com.lorrera.master20.recevier;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.Backend;
import com.lorrera.master20.Screens;
import com.lorrera.master20.activity.task.TastCurrentActivity;
import com.lorrera.master20.utils.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyJPushReceiverTest {
    @Rule
    public Backend backend = new Backend();

    private final Application app = RuntimeEnvironment.getApplication();

    /** What the push service delivers for a new order near the master. */
    private void push(String joId) {
        long now = System.currentTimeMillis();
        // The message is a JSON object with type 0, a notice title and content, and the order's
        // fields. joDate is exactly one day after currentTime.
        String message = "{\"type\":0,\"noticeTitle\":\"新订单\",\"noticeContent\":\"附近有新的订单\",\"joId\":\"" + joId
                + "\",\"title\":\"空调维修\",\"joDate\":\"" + (now + 86400000L) + "\",\"currentTime\":\"" + now
                + "\",\"address\":\"杭州市西湖区学院路3号\",\"joInfo\":\"请准时上门\",\"joPrice\":\"80\",\"joName\":\"客户3\","
                + "\"joPhone\":\"13900000003\",\"sex\":\"1\"}";
        // The broadcast carries the app's package name as its category, as JPush message
        // broadcasts do.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, message));
        // Idling the main looper lets the receiver run and any dialog appear before the caller
        // inspects ShadowDialog.
        Screens.idle();
    }

    /** Whether the system gives the app's process foreground importance. */
    private void inFront(boolean front) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(),
                android.os.Process.myPid(), new String[]{app.getPackageName()});
        process.importance = front ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        // After this call, the shadow lists only this one process from getRunningAppProcesses.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    @Test
    public void onTheDutyScreenThePopupCountsDownAndAcceptsTheOrder() {
        TastCurrentActivity duty = backend.goOnDuty();
        inFront(true);
        push("1003");

        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(popup.getWindow().getDecorView()).contains("空调维修"));
        TextView countdown = popup.findViewById(R.id.item_serviceCancel);
        // The cancel slot shows the countdown as a whole number, and a value below 20 shows it has
        // started ticking.
        assertTrue(Screens.await(() -> countdown.isShown() && Integer.parseInt(countdown.getText().toString()) < 20, 3000));
        Screens.click(popup.findViewById(R.id.item_giveOrder));
        assertTrue(Screens.await(() -> backend.order("1003").get("JO_SCHEDULE").getAsInt() == 2, 30000));
    }

    @Test
    public void theDutyPopupClosesWhenItsCountdownRunsOut() {
        TastCurrentActivity duty = backend.goOnDuty();
        inFront(true);
        push("1003");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // After 19 seconds the popup is still up. Two more seconds pass the countdown of about 20
        // seconds, and the popup closes. Order 1003 stays open at JO_SCHEDULE 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertTrue(popup.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(popup.isShowing());
        assertEquals(1, backend.order("1003").get("JO_SCHEDULE").getAsInt());
    }

    @Test
    public void elsewhereInTheAppAPopupLeadsToTheDutyScreen() {
        Activity main = Screens.open(backend.logIn("13800000001"));
        new SpUtil(main).put("is_working", true);
        // The duty screen is marked as not in front, although is_working says the master is on
        // duty.
        TastCurrentActivity.isForeground = false;
        inFront(true);
        push("1003");

        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(popup.getWindow().getDecorView()).contains("附近有新的订单"));
        // The positive button is what starts TastCurrentActivity.
        Screens.click(popup.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(TastCurrentActivity.class.getName(), Screens.nextStarted(1000).getComponent().getClassName());
    }

    @Test
    public void inTheBackgroundANotificationIsPosted() {
        // The flag is written through the application context because no activity is open. With
        // the process cached, exactly one notification is expected, and its title comes from
        // noticeTitle.
        new SpUtil(app).put("is_working", true);
        inFront(false);
        push("1003");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("新订单", notification.extras.getString(Notification.EXTRA_TITLE));
    }
}
