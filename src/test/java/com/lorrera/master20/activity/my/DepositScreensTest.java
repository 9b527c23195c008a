/*
 * Tests the deposit flow against the backend rule's seeded provider record, whose jpMessage3 field
 * holds the deposit state: "0" routes to the pay screen, while "1" and "2" route to the refund
 * screen. Each test sets that state and logs in, then drives a screen. It checks the server
 * record, the shared StaticBean.cashPay and the stored preference. PayTask.answerForTest sets the
 * payment outcome, and an @After hook puts it back to the value the unpaid test expects.
 */
package com.lorrera.master20.activity.my;

import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.Backend;
import com.lorrera.master20.Screens;
import com.lorrera.master20.activity.UserDepositActivity;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.utils.SpUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Paying the deposit, asking it back, and the routing between the two.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositScreensTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * The state is written to the provider record before logging in, and the screen returned by
     * logIn is opened so the session exists before any deposit screen is built.
     */
    private void logInWithDeposit(String state) {
        backend.seededProvider().addProperty("jpMessage3", state);
        Screens.open(backend.logIn("13800000001"));
    }

    /**
     * Tests that set "9000" to make the payment succeed would otherwise leave that answer in
     * place, and paymentThatIsNotMadeLeavesTheDepositUnpaid sets no answer of its own.
     */
    @After
    public void unpaidAgain() {
        PayTask.answerForTest("6001");
    }

    /**
     * Logs in with the deposit unpaid and waits for the amount field to show the server's
     * "200.00", so the pay button is only pressed after the amount has loaded.
     */
    private MarginPayActivity payScreen() {
        logInWithDeposit("0");
        MarginPayActivity pay = Robolectric.buildActivity(MarginPayActivity.class).setup().get();
        TextView money = pay.findViewById(R.id.submit_edtMoneyNum);
        assertTrue(Screens.await(() -> "200.00".equals(money.getText().toString()), 30000));
        return pay;
    }

    @Test
    public void paymentThatIsNotMadeLeavesTheDepositUnpaid() {
        MarginPayActivity pay = payScreen();
        Screens.click(pay.findViewById(R.id.submit_btnTopay));
        // The condition never holds, so this is a fixed 1.5 s pause that gives a payment result
        // time to arrive before the test checks that nothing changed.
        Screens.await(() -> false, 1500);
        assertEquals("0", StaticBean.cashPay);
        assertFalse(pay.isFinishing());
    }

    @Test
    public void paymentMadeMarksTheDepositPaid() {
        PayTask.answerForTest("9000");
        MarginPayActivity pay = payScreen();
        Screens.click(pay.findViewById(R.id.submit_btnTopay));
        assertTrue(Screens.await(pay::isFinishing, 30000));
        assertEquals("1", StaticBean.cashPay);
        // A successful payment is expected to be saved under master_cash_pay, as well as in
        // StaticBean.cashPay.
        assertEquals("1", new SpUtil(pay).getString("master_cash_pay"));
    }

    @Test
    public void askingForThePaidDepositBackWaitsForReview() {
        logInWithDeposit("1");
        MarginReturnActivity back = Robolectric.buildActivity(MarginReturnActivity.class).setup().get();
        assertTrue(Screens.await(() -> Screens.texts(back).contains("200.00"), 30000));
        // The server flips to "0" after the screen has loaded, so the tap is refused by the
        // server: a toast appears and the local state stays "1".
        backend.seededProvider().addProperty("jpMessage3", "0");
        Screens.click(back.findViewById(R.id.depost_sure));
        assertTrue(Screens.await(() -> "没有可退还的保证金".equals(ShadowToast.getTextOfLatestToast()), 30000));
        assertEquals("1", StaticBean.cashPay);

        // With the server back at "1", the request goes through; the server record moves to "2", a
        // confirmation dialog is shown and cashPay follows.
        backend.seededProvider().addProperty("jpMessage3", "1");
        Screens.click(back.findViewById(R.id.depost_sure));
        assertTrue(Screens.await(() -> "2".equals(backend.seededProvider().get("jpMessage3").getAsString()), 30000));
        assertTrue(Screens.await(() -> Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("保证金退还申请已提交，请耐心等待审核"), 30000));
        assertEquals("2", StaticBean.cashPay);
    }

    @Test
    public void depositRoutingOpensPayWhenUnpaidAndReturnOtherwise() {
        // Each row pairs a deposit state with the screen UserDepositActivity is expected to
        // forward to.
        String[][] routes = {{"0", MarginPayActivity.class.getName()}, {"1", MarginReturnActivity.class.getName()},
                {"2", MarginReturnActivity.class.getName()}};
        logInWithDeposit("0");
        for (String[] route : routes) {
            // One login serves all three rows, because only the server field changes and each new
            // UserDepositActivity reads it again.
            backend.seededProvider().addProperty("jpMessage3", route[0]);
            Robolectric.buildActivity(UserDepositActivity.class).setup();
            Intent next = Screens.nextStarted(30000);
            assertEquals(route[1], next.getComponent().getClassName());
        }
    }
}
