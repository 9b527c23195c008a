package com.lorrera.master20;

import android.app.Activity;
import android.content.Intent;

import com.lorrera.master20.activity.StartActivity;
import com.lorrera.master20.utils.HttpUtil;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The README's start command: starts the backend stand-in on 127.0.0.1 and points the app at it,
 * then runs the app as its host would (MyApplication, then the launcher StartActivity) under
 * Robolectric, follows each screen it starts and prints the screen and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final int SCREENS = 3;

    public static void main(String[] args) throws Exception {
        BackendServer backend = new BackendServer();
        backend.start(0);
        System.setProperty(HttpUtil.SERVER_PROPERTY, backend.address());
        System.out.println("backend stand-in at " + backend.address());
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        Activity screen = Robolectric.buildActivity(StartActivity.class).setup().get();
        for (int shown = 1; ; shown++) {
            Screens.await(() -> false, 1500);
            System.out.println("== " + screen.getClass().getName());
            for (String text : Screens.texts(screen)) {
                System.out.println("   " + text);
            }
            Intent next = Screens.nextStarted(1500);
            if (next == null || shown == SCREENS) {
                break;
            }
            screen = Screens.open(next);
        }
    }
}
