/*
 * Tests each login outcome against the seeded Backend, with one phone number per profile case. The
 * approved master reaches home with today's figures and city notices. An empty or non-mobile phone
 * is refused on the device. A wrong password shows the server's message. A pending profile leads
 * to the message screen. A rejected profile is deleted after a dialog and registration restarts. A
 * member without a profile goes to registration with the phone passed on.
 */
package com.lorrera.master20.activity.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.google.gson.JsonObject;
import com.lorrera.master20.Backend;
import com.lorrera.master20.Screens;
import com.lorrera.master20.activity.MainActivity;
import com.lorrera.master20.activity.ShowMessageActivity;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.utils.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Builds a fresh LoginActivity for each call and lets Backend.logIn type the credentials and
     * submit.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.logIn(login, phone, password);
        return login;
    }

    @Test
    public void seededMasterLogsInToHomeWithTodaysFiguresAndCityNotices() {
        // The first seeded order becomes today's: JO_SCHEDULE 2, JO_JPID 7 and a creation time of
        // now. The home screen must then count 1 order and show that order's price as income.
        JsonObject takenToday = backend.server.state().getAsJsonArray("orders").get(0).getAsJsonObject();
        takenToday.addProperty("JO_SCHEDULE", 2);
        takenToday.addProperty("JO_JPID", "7");
        takenToday.addProperty("JO_CREATETIME", String.valueOf(System.currentTimeMillis()));
        // The stored city code selects the notices the home screen loads; both expected notices
        // name that city.
        new SpUtil(RuntimeEnvironment.getApplication()).put("cityCode", "330100");

        LoginActivity login = login("13800000001", "123456");
        Intent next = Screens.nextStarted(30000);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("31", StaticBean.masterId);
        // Login stores master_jc_ids as 1,4 and sets master_state_ok, the same keys
        // StartActivityTest seeds for a restored session.
        assertEquals("1,4", new SpUtil(login).getString("master_jc_ids"));
        assertTrue(new SpUtil(login).getBoolean("master_state_ok"));
        Activity main = Screens.open(next);
        // Income is expected as Java prints the double, so a price of 120 must appear as 120.0.
        String income = takenToday.get("JO_PRICE").getAsDouble() + "";
        // The notices and the day's figures come in two requests, in either order.
        assertTrue(Screens.await(() -> Screens.texts(main).containsAll(Arrays.asList("杭州市新增深度保洁订单补贴", "1", income)), 30000));
        List<String> texts = Screens.texts(main);
        assertTrue(texts.contains("杭州市师傅请注意：本周六上午系统维护"));
    }

    @Test
    public void emptyPhoneIsRefusedBeforeAnyRequest() {
        login("", "123456");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Nothing starting within 300 ms shows the check stopped the login before any request.
        assertNull(Screens.nextStarted(300));
    }

    @Test
    public void aPhoneThatIsNotAMobileNumberIsRefusedBeforeAnyRequest() {
        login("12800000001", "123456");
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextStarted(300));
    }

    @Test
    public void wrongPasswordShowsTheServersRefusal() {
        login("13800000001", "654321");
        assertTrue(Screens.await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 30000));
    }

    @Test
    public void pendingProfileLeadsToTheMessageScreen() {
        login("13800000002", "123456");
        Intent next = Screens.nextStarted(30000);
        assertEquals(ShowMessageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("message").contains("审核中"));
    }

    @Test
    public void rejectedProfileIsClearedAfterTheDialogAndRegistrationStartsAgain() {
        login("13800000003", "123456");
        // The rejection arrives asynchronously as an AlertDialog, so the test waits for it before
        // reading its text.
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 30000));
        AlertDialog rejected = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(rejected.getWindow().getDecorView()).contains("您的师傅资料审核未通过，请重新提交注册信息"));
        // Only after the positive button is registration started with haveAccent "have". The
        // server state then holds 2 providers, the rejected profile removed.
        Screens.click(rejected.getButton(DialogInterface.BUTTON_POSITIVE));

        Intent next = Screens.nextStarted(30000);
        assertEquals(RegistFirstActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("have", next.getStringExtra("haveAccent"));
        assertEquals(2, backend.server.state().getAsJsonArray("providers").size());
    }

    @Test
    public void memberWithoutAProfileGoesToRegistration() {
        login("13800000004", "123456");
        Intent next = Screens.nextStarted(30000);
        assertEquals(RegistFirstActivity.class.getName(), next.getComponent().getClassName());
        // The phone travels as jpPhoneNum, which RegistActivityTest passes back into
        // RegistActivity for this member.
        assertEquals("13800000004", next.getStringExtra("jpPhoneNum"));
    }
}
