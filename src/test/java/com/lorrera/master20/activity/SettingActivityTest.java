/*
 * Drives the settings screen and the password change screen it opens, reached through the master's
 * centre. The first test writes a 2048-byte cache file and lowers the server's first version to 1
 * before opening. With that setup it checks the shown size, clearing the cache, the up-to-date
 * result and logout, which must clear both StaticBean.userConfig and the stored user config. The
 * second test leaves the versions alone and gets the update dialog. The third checks that a
 * mismatched confirmation is refused and that a changed password then logs in.
 */
package com.lorrera.master20.activity;

import android.content.Intent;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.Backend;
import com.lorrera.master20.Screens;
import com.lorrera.master20.activity.login.LoginActivity;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.utils.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Settings, reached from the home page through the master's centre, and the password change it
 * opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Every test starts with a fresh login of the seeded number. The cast fails if the settings
     * row starts anything other than SettingActivity.
     */
    private SettingActivity openSettings() {
        MyActivity mine = MyActivityTest.openMine(backend, "13800000001");
        Screens.click(mine.findViewById(R.id.user_relaLayoutSet));
        return (SettingActivity) Screens.open(Screens.nextStarted(1000));
    }

    @Test
    public void showsVersionAndCacheClearsItFindsNoNewerVersionAndLogsOut() throws IOException {
        // A single 2048-byte file is what the screen shows as 2.0KB, so the size assertion assumes
        // the cache holds nothing else.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "thumb.bin"))) {
            out.write(new byte[2048]);
        }
        // Setting versionCode to 1 makes the update check end in the up-to-date toast, rather than
        // the dialog the second test gets without this edit.
        backend.server.state().getAsJsonArray("versions").get(0).getAsJsonObject().addProperty("versionCode", 1);
        SettingActivity settings = openSettings();
        assertTrue(Screens.texts(settings).containsAll(Arrays.asList("版本更新（V1.0）", "2.0KB")));

        Screens.click(settings.findViewById(R.id.set_clearData));
        // Clearing asks for confirmation in a dialog; after its OK button the size label reads 0B.
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_circle_ok));
        assertEquals("0B", ((TextView) settings.findViewById(R.id.set_tvData)).getText().toString());

        Screens.click(settings.findViewById(R.id.set_upData));
        assertTrue(Screens.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()), 30000));

        Screens.click(settings.findViewById(R.id.set_outLogin));
        // Logout confirms through the AlertDialog's positive button. It then starts LoginActivity,
        // finishes settings and clears the user config both in memory and in SpUtil.
        Screens.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted(1000).getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertNull(StaticBean.userConfig);
        assertNull(new SpUtil(settings).getUserConfig());
    }

    @Test
    public void aNewerVersionOnDemandOffersTheUpdateButDownloadsOnlyOnWifi() {
        SettingActivity settings = openSettings();
        Screens.click(settings.findViewById(R.id.set_upData));
        // The version check answers asynchronously, so the test waits until the latest dialog is
        // an AlertDialog that is showing.
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 30000));
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(update.getWindow().getDecorView()).contains("发现新版本"));
        // The positive button here must yield only the Wi-Fi toast.
        Screens.click(update.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("请您打开无线wifi网络在更新", ShadowToast.getTextOfLatestToast());
        // An await whose condition is never true acts as a fixed 500 ms pause, letting pending
        // work run before the dialog identity check shows no other dialog replaced the update one.
        Screens.await(() -> false, 500);
        assertTrue(ShadowDialog.getLatestDialog() == update);
    }

    @Test
    public void passwordChangeNeedsTheSameNewPasswordTwiceThenTheNewOneLogsIn() {
        SettingActivity settings = openSettings();
        Screens.click(settings.findViewById(R.id.set_modifyPwd));
        ModifyPwdActivity change = (ModifyPwdActivity) Screens.open(Screens.nextStarted(1000));
        ((EditText) change.findViewById(R.id.modifyPwd_edtOldPwd)).setText("123456");
        ((EditText) change.findViewById(R.id.modifyPwd_edtPwd1)).setText("abcdef");
        ((EditText) change.findViewById(R.id.modifyPwd_edtPwd2)).setText("abcdeg");
        // Confirmations that differ by one character are refused on the device with a toast,
        // before any screen change.
        Screens.click(change.findViewById(R.id.modifyPwd_tvSure));
        assertEquals("两次密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());

        ((EditText) change.findViewById(R.id.modifyPwd_edtPwd2)).setText("abcdef");
        // Once the two new passwords match, the change is sent to the server. Success starts
        // LoginActivity within 30000 ms and finishes the change screen.
        Screens.click(change.findViewById(R.id.modifyPwd_tvSure));
        Intent next = Screens.nextStarted(30000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(change.isFinishing());

        // Logging in with abcdef reaches MainActivity only if the server stored the new password.
        Backend.logIn((LoginActivity) Screens.open(next), "13800000001", "abcdef");
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(30000).getComponent().getClassName());
    }
}
