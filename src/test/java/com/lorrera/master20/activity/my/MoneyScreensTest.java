/*
 * Checks the money screens, each opened after logging in, against the JSON state kept by the
 * backend rule's server. Tests change that state directly, by copying ledger rows or orders,
 * removing the member's wallet or reading it back, and then assert on what the screens show and on
 * what they wrote. Paging is checked through backend.nextPageFailsOnceThenComes, after enough rows
 * have been added to go past one page of 20.
 */
package com.lorrera.master20.activity.my;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.ylserviceapp.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorrera.master20.Backend;
import com.lorrera.master20.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Balance details, income, the Alipay account and withdrawal, each opened after logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyScreensTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Logs in first because every screen here needs a session; the activity is then built and run
     * through create, start and resume.
     */
    private <T extends android.app.Activity> T open(Class<T> screen) {
        Screens.open(backend.logIn("13800000001"));
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void balanceDetailsShowTheBalanceAndPageThroughTheLedger() throws IOException {
        // Twenty copies of the first ledger row push the ledger past one page, so the first load
        // fills exactly 20 items and a second page exists.
        for (int i = 0; i < 20; i++) {
            JsonObject row = backend.server.state().getAsJsonArray("ledger").get(0).getAsJsonObject().deepCopy();
            backend.server.state().getAsJsonArray("ledger").add(row);
        }
        MyBalanceActivity balance = open(MyBalanceActivity.class);
        assertTrue(Screens.texts(balance).contains("520.00元"));
        RecyclerView list = balance.findViewById(R.id.recyclerview_my_money_detail);
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 20, 30000));
        // Adapter position 0 is expected to hold a "收入", "+200.0", "成功" row; the list is printed
        // in the failure message to help diagnose a mismatch.
        List<String> newest = Screens.texts(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(newest.toString(), newest.containsAll(Arrays.asList("收入", "+200.0", "成功")));

        // The ledger holds 4 seeded rows plus 20 copies, so the full list is 24 rows, and the
        // footer brings the count to 25.
        backend.nextPageFailsOnceThenComes(list, 25);
    }

    /**
     * The month is zero-based, as in DatePickerDialog.updateDate, so a month of 11 is December;
     * the start-date check below reads "2025-12-01".
     */
    private void pickDate(MyIncomeActivity income, int field, int year, int month, int day) {
        Screens.click(income.findViewById(field));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        Screens.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void incomeBetweenTwoPickedDatesAndAnEndBeforeTheStartIsRefused() throws IOException {
        MyIncomeActivity income = open(MyIncomeActivity.class);
        RecyclerView list = income.findViewById(R.id.recyclerview_my_income);
        pickDate(income, R.id.tv_start_date, 2025, 11, 1);
        pickDate(income, R.id.tv_end_date, 2025, 11, 31);
        assertEquals("2025-12-01", ((TextView) income.findViewById(R.id.tv_start_date)).getText().toString());
        Screens.click(income.findViewById(R.id.tv_my_income_search));
        // Only 2 or more rows are required here, because the seeded count of matching orders is
        // not fixed by this test.
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() >= 2, 30000));
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).containsAll(Arrays.asList("空调维修", "收入：200.00元", "收入：150.50元")));

        // Twenty copies of order 2002 make the search return more than a page, so the first page
        // holds exactly 20 rows.
        for (int i = 0; i < 20; i++) {
            backend.server.state().getAsJsonArray("orders").add(backend.order("2002").deepCopy());
        }
        Screens.click(income.findViewById(R.id.tv_my_income_search));
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 20, 30000));
        backend.nextPageFailsOnceThenComes(list, 23); // 22 rows and the footer

        // Month 10 with day 30 is 30 November, before the 1 December start, so the search is
        // refused with a toast instead of a request.
        pickDate(income, R.id.tv_end_date, 2025, 10, 30);
        Screens.click(income.findViewById(R.id.tv_my_income_search));
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alipayAccountIsShownAndANewOneBoundButNotAnEmptyOne() {
        AddAlipayActivity alipay = open(AddAlipayActivity.class);
        EditText account = alipay.findViewById(R.id.alipay_edtNum);
        EditText name = alipay.findViewById(R.id.alipay_edtName);
        assertTrue(Screens.await(() -> "zhangsan@example.com".equals(account.getText().toString()), 30000));
        assertEquals("张三", name.getText().toString());

        // An emptied account field is refused on the client with the "enter an Alipay account"
        // toast.
        account.setText("");
        Screens.click(alipay.findViewById(R.id.alipay_tvAdd));
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());

        account.setText("13800000001");
        Screens.click(alipay.findViewById(R.id.alipay_tvAdd));
        // The new account is expected in the server's alipay object under the key "7", in
        // jsbcMessage1.
        assertTrue(Screens.await(() -> "13800000001".equals(backend.server.state().getAsJsonObject("alipay")
                .getAsJsonObject("7").get("jsbcMessage1").getAsString()), 30000));
    }

    @Test
    public void withdrawalWithinTheBalanceLowersItAndMoreIsRefused() {
        // The balance cannot be had: a tap on withdraw is refused until it is.
        Screens.open(backend.logIn("13800000001"));
        JsonObject member = backend.server.state().getAsJsonArray("members").get(0).getAsJsonObject();
        // Removing the wallet makes the balance fetch fail; the removed element is kept so it can
        // be put back for the second screen.
        JsonElement wallet = member.remove("wallet");
        CashMoneyActivity failed = Robolectric.buildActivity(CashMoneyActivity.class).setup().get();
        assertTrue(Screens.await(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()), 30000));
        ((EditText) failed.findViewById(R.id.add_bank_card_bankname)).setText("100");
        Screens.click(failed.findViewById(R.id.activity_get_crash));
        // While no balance has loaded, a withdrawal tap only shows the "fetching data" toast and
        // sends nothing.
        assertEquals("获取数据中，请稍后", ShadowToast.getTextOfLatestToast());
        member.add("wallet", wallet);

        CashMoneyActivity cash = Robolectric.buildActivity(CashMoneyActivity.class).setup().get();
        EditText amount = cash.findViewById(R.id.add_bank_card_bankname);
        // The loaded balance is shown as the amount field's hint, so the hint is polled rather
        // than the text.
        assertTrue(Screens.await(() -> "可提现金额520.00元".equals(String.valueOf(amount.getHint())), 30000));
        assertTrue(Screens.texts(cash).contains("zhangsan@example.com"));

        // 600 is more than the 520.00 balance and is refused locally.
        amount.setText("600");
        Screens.click(cash.findViewById(R.id.activity_get_crash));
        assertEquals("输入现金金额不得大于最高提现金额", ShadowToast.getTextOfLatestToast());

        // 100.5 is within the balance; the server wallet is expected to fall from 520 to 520 −
        // 100.5 = 419.5.
        amount.setText("100.5");
        Screens.click(cash.findViewById(R.id.activity_get_crash));
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 30000));
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提现申请已提交，请等待到账"));
        assertEquals(419.5, backend.server.state().getAsJsonArray("members").get(0).getAsJsonObject().get("wallet").getAsDouble(), 0.001);
        // The withdrawal is expected as a new ledger entry at index 4, after the 4 seeded rows,
        // with JSWD_STATE 10.
        JsonObject last = backend.server.state().getAsJsonArray("ledger").get(4).getAsJsonObject();
        assertEquals(10, last.get("JSWD_STATE").getAsInt());
    }
}
