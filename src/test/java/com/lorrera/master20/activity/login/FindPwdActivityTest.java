/*
 * Tests the reset-password screen against the SMS codes the Backend issues. requestCodeAndFill
 * builds the screen, requests a code for the seeded phone and waits for the sent toast. It then
 * reads the server's code, fills it in right or wrong with two passwords, and submits. A correct
 * reset leads to login, where the new password works. A wrong code gets the server's refusal and
 * no screen change. Mismatched passwords are refused on the device.
 */
package com.lorrera.master20.activity.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.Backend;
import com.lorrera.master20.Screens;
import com.lorrera.master20.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FindPwdActivityTest {
    private static final String PHONE = "13800000001";

    @Rule
    public Backend backend = new Backend();

    /**
     * Assigned by requestCodeAndFill; fill reads it, so fill works only after that call.
     */
    private FindPwdActivity screen;

    private void fill(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private void requestCodeAndFill(boolean rightCode, String password, String confirmation) {
        screen = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        fill(R.id.findPwd_edtPhoneNum, PHONE);
        Screens.click(screen.findViewById(R.id.findPwd_tvGetCode));
        assertTrue(Screens.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 30000));
        String code = backend.server.smsCode(PHONE);
        // A wrong code is 000000, or 111111 when the real code is 000000, so it never equals the
        // issued one.
        fill(R.id.findPwd_edtSmsCode, rightCode ? code : code.equals("000000") ? "111111" : "000000");
        fill(R.id.findPwd_pwd1, password);
        fill(R.id.findPwd_pwd2, confirmation);
        Screens.click(screen.findViewById(R.id.findPwd_btnFinish));
    }

    @Test
    public void resetWithTheSmsCodeThenTheNewPasswordLogsIn() {
        requestCodeAndFill(true, "abcdef", "abcdef");
        TextView getCode = screen.findViewById(R.id.findPwd_tvGetCode);
        // After the request the get-code label counts down, so within 3000 ms its text starts with
        // the remaining-time prefix.
        assertTrue(Screens.await(() -> getCode.getText().toString().startsWith("剩余"), 3000));
        Intent next = Screens.nextStarted(30000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        Backend.logIn((LoginActivity) Screens.open(next), PHONE, "abcdef");
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(30000).getComponent().getClassName());
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersReason() {
        requestCodeAndFill(false, "abcdef", "abcdef");
        assertTrue(Screens.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 30000));
        // nextStarted returns null when nothing starts in the wait; 200 ms after the refusal, no
        // screen has opened.
        assertNull(Screens.nextStarted(200));
    }

    @Test
    public void mismatchedConfirmationIsRefusedBeforeAnyRequest() {
        requestCodeAndFill(true, "abcdef", "abcdeg");
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        // A 300 ms pause with the same toast afterwards shows no later server reply replaced the
        // local refusal, and the issued code is still on record.
        Screens.await(() -> false, 300);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.smsCode(PHONE) != null);
    }
}
