/*
 * Opens screens directly with Robolectric, without logging in. The customer centre must show its
 * fixed texts, and the QR screen must show a visible image and a back button that finishes it.
 * UserFrag is added to a bare FragmentActivity. Its rows are tapped to check which activities they
 * start, and its update row opens a popup whose item shows a toast and closes it.
 */
package com.lorrera.master20.activity;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.Backend;
import com.lorrera.master20.Screens;
import com.lorrera.master20.activity.my.CustomerCenterActivity;
import com.lorrera.master20.activity.my.MyInfoActivity;
import com.lorrera.master20.activity.my.MyOrderActivity;
import com.lorrera.master20.activity.my.QrCodeAcrtivity;
import com.lorrera.master20.fragment.UserFrag;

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
 * The customer centre and QR code screens, and the user-centre fragment in a host of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class StaticScreensTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void customerCentreAndQrCodeOpenWithTheirContent() {
        CustomerCenterActivity centre = Robolectric.buildActivity(CustomerCenterActivity.class).setup().get();
        assertTrue(Screens.texts(centre).contains("客服中心"));
        assertTrue(Screens.texts(centre).contains("客服电话：400-000-0000"));
        QrCodeAcrtivity qr = Robolectric.buildActivity(QrCodeAcrtivity.class).setup().get();
        assertTrue(Screens.texts(qr).contains("关注公众号"));
        assertTrue(qr.findViewById(R.id.qrcode_ivCode).isShown());
        Screens.click(qr.findViewById(R.id.itemTop_ivBack));
        assertTrue(qr.isFinishing());
    }

    @Test
    public void userFragmentOpensProfileOrdersAndDepositAndShowsItsOrderPopup() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before the fragment is added, so the fragment's layout inflates under
        // AppTheme instead of the bare host's default.
        host.setTheme(R.style.AppTheme);
        // commitNow attaches the fragment synchronously, so its views can be found through the
        // host on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UserFrag()).commitNow();

        // The same deposit row id leads to UserDepositActivity here but to MarginReturnActivity or
        // MarginPayActivity from MyActivity, so the two screens route it differently.
        Screens.click(host.findViewById(R.id.user_ivHeadPic));
        assertEquals(MyInfoActivity.class.getName(), Screens.nextStarted(1000).getComponent().getClassName());
        Screens.click(host.findViewById(R.id.userInfo_orderCenter));
        assertEquals(MyOrderActivity.class.getName(), Screens.nextStarted(1000).getComponent().getClassName());
        Screens.click(host.findViewById(R.id.user_relaLayoutDeposit));
        assertEquals(UserDepositActivity.class.getName(), Screens.nextStarted(1000).getComponent().getClassName());

        Screens.click(host.findViewById(R.id.user_relaLayoutUpdata));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // Picking the item shows its toast and dismisses the popup, which the final isShowing
        // check confirms.
        Screens.click(popup.findViewById(R.id.item_giveOrder));
        assertEquals("接订单了，马上上班吧", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());
    }
}
