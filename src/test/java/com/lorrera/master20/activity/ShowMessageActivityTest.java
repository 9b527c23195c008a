/*
 * Checks the message screen. It must show the text passed in its "message" extra, and its exit
 * button must finish the activity and call System.exit with status 0. A temporary SecurityManager
 * catches that call and turns it into an exception, so the test JVM keeps running.
 */
package com.lorrera.master20.activity;

import android.content.Intent;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShowMessageActivityTest {

    @Test
    public void showsItsMessageAndTheButtonExits() {
        ShowMessageActivity screen = Robolectric.buildActivity(ShowMessageActivity.class,
                new Intent().putExtra("message", "审核中")).setup().get();
        assertTrue(Screens.texts(screen).contains("审核中"));

        // -1 means no exit was requested; checkExit overwrites it.
        final int[] exitStatus = {-1};
        SecurityManager previous = System.getSecurityManager();
        // checkPermission allows everything so only exit is blocked; checkExit records the status
        // and throws, which ends the click handler at the exit call.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            Screens.click(screen.findViewById(R.id.activity_showmessage_tuichu));
        } catch (SecurityException expected) {
            // the app asked the runtime to end
        } finally {
            // The earlier manager is restored in finally, so later tests never run with exit
            // blocked.
            System.setSecurityManager(previous);
        }
        Screens.idle();
        assertTrue(screen.isFinishing());
        assertEquals(0, exitStatus[0]);
    }
}
