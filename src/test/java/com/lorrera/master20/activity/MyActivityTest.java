/*
 * Drives the master's centre screen against the Backend rule. Each test logs in a seeded phone
 * number, taps from the home page into MyActivity, and waits for the balance line that arrives
 * asynchronously. It then taps rows and compares the class named by each started Intent. openMine
 * is static and takes the Backend, so SettingActivityTest reaches settings by the same path. The
 * second test edits the seeded provider's jpMessage3 before each open, so the deposit row's target
 * follows server state read when the screen loads.
 */
package com.lorrera.master20.activity;

import android.content.Intent;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.Backend;
import com.lorrera.master20.Screens;
import com.lorrera.master20.activity.my.AddAlipayActivity;
import com.lorrera.master20.activity.my.CashMoneyActivity;
import com.lorrera.master20.activity.my.CustomerCenterActivity;
import com.lorrera.master20.activity.my.MarginPayActivity;
import com.lorrera.master20.activity.my.MarginReturnActivity;
import com.lorrera.master20.activity.my.MyBalanceActivity;
import com.lorrera.master20.activity.my.MyIncomeActivity;
import com.lorrera.master20.activity.my.MyInfoActivity;
import com.lorrera.master20.activity.my.MyOrderActivity;
import com.lorrera.master20.activity.my.QrCodeAcrtivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
    /**
     * JUnit applies this rule around each test; openMine and the jpMessage3 edits go through this
     * instance.
     */
    @Rule
    public Backend backend = new Backend();

    /** Opens the seeded master's centre from the home page. */
    static MyActivity openMine(Backend backend, String phone) {
        // logIn returns the Intent the login ends on. The cast expects it to be the home screen,
        // so a number whose login leads elsewhere fails here.
        MainActivity main = (MainActivity) Screens.open(backend.logIn(phone));
        Screens.click(main.findViewById(R.id.home_ivMine));
        // nextStarted waits up to 1000 ms for the screen started by the mine icon.
        return (MyActivity) Screens.open(Screens.nextStarted(1000));
    }

    @Test
    public void showsBalanceOrdersIncomeAndCreditAndEachRowOpensItsScreen() {
        MyActivity mine = openMine(backend, "13800000001");
        // Only the balance is awaited, since the figures come from the same load; the other texts
        // are then read from one snapshot, and the list is printed if any is missing.
        assertTrue(Screens.await(() -> Screens.texts(mine).contains("余额：520.00元"), 30000));
        List<String> texts = Screens.texts(mine);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("张三", "总接单：2", "总收入：350.50元", "信用分：100")));

        // A LinkedHashMap keeps insertion order, so rows are tapped in the order written here on
        // the same MyActivity instance.
        Map<Integer, Class<?>> routes = new LinkedHashMap<>();
        routes.put(R.id.mine_orderCenter, MyOrderActivity.class);
        routes.put(R.id.user_relaLayoutDeposit, MarginReturnActivity.class);
        routes.put(R.id.user_relaLayoutCash, CashMoneyActivity.class);
        routes.put(R.id.user_relaLayoutServiceCenter, CustomerCenterActivity.class);
        routes.put(R.id.user_relaLayoutAppNum, QrCodeAcrtivity.class);
        routes.put(R.id.user_relaLayoutSet, SettingActivity.class);
        routes.put(R.id.user_relaLayoutAddAlipay, AddAlipayActivity.class);
        routes.put(R.id.tv_my_balance, MyBalanceActivity.class);
        routes.put(R.id.rl_my_info, MyInfoActivity.class);
        routes.put(R.id.tv_my_income, MyIncomeActivity.class);
        for (Map.Entry<Integer, Class<?>> route : routes.entrySet()) {
            Screens.click(mine.findViewById(route.getKey()));
            // Each row must start its screen within 1000 ms, and the class name must match the
            // mapped activity exactly.
            Intent next = Screens.nextStarted(1000);
            assertEquals(route.getValue().getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void theDepositRowFollowsTheDepositState() {
        // With jpMessage3 at 0 the deposit row leads to MarginPayActivity. With 2 it leads to
        // MarginReturnActivity, the target the first test also gets from the seeded state.
        backend.seededProvider().addProperty("jpMessage3", "0");
        MyActivity mine = openMine(backend, "13800000001");
        assertTrue(Screens.await(() -> Screens.texts(mine).contains("余额：520.00元"), 30000));
        Screens.click(mine.findViewById(R.id.user_relaLayoutDeposit));
        assertEquals(MarginPayActivity.class.getName(), Screens.nextStarted(1000).getComponent().getClassName());

        backend.seededProvider().addProperty("jpMessage3", "2");
        MyActivity again = openMine(backend, "13800000001");
        assertTrue(Screens.await(() -> Screens.texts(again).contains("余额：520.00元"), 30000));
        Screens.click(again.findViewById(R.id.user_relaLayoutDeposit));
        // This start is given 30000 ms rather than 1000, allowing for a request before the screen
        // opens.
        assertEquals(MarginReturnActivity.class.getName(), Screens.nextStarted(30000).getComponent().getClassName());
    }
}
