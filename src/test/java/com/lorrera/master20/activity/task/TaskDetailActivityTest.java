/*
 * Drives the order detail screen end to end under Robolectric against the Backend rule's data. A
 * logged-in master opens the unfinished orders tab, taps a row, and lands on TaskDetailActivity.
 * The test then waits for the publisher's name, dials the publisher and gives the order up. At the
 * end it reads the order's JO_SCHEDULE back from the backend. Each step that depends on a server
 * reply is polled with Screens.await, because the loads finish asynchronously.
 */
package com.lorrera.master20.activity.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.example.administrator.ylserviceapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorrera.master20.Backend;
import com.lorrera.master20.Screens;
import com.lorrera.master20.activity.my.MyOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskDetailActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void anAcceptedOrderShowsThePublisherDialsThemAndIsGivenUp() {
        Screens.open(backend.logIn("13800000001"));
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        Screens.click(orders.findViewById(R.id.orderCenter_notFinish));
        ListView unfinished = ((PullToRefreshListView) orders.findViewById(R.id.orderNoFinsih_listView)).getRefreshableView();
        // Rows arrive after an asynchronous load, so the test polls for all four unfinished orders
        // before it clicks the row at position 1.
        assertTrue(Screens.await(() -> unfinished.getAdapter().getCount() == 4, 30000));
        unfinished.performItemClick(unfinished.getChildAt(1), 1, 1);
        Intent open = Screens.nextStarted(1000);
        assertEquals(TaskDetailActivity.class.getName(), open.getComponent().getClassName());

        Activity detail = Screens.open(open);
        assertTrue(Screens.await(() -> Screens.texts(detail).contains("发布者姓名 ：王女士1"), 30000));
        Screens.click(detail.findViewById(R.id.publish_phone));
        Intent dial = Screens.nextStarted(1000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone view must start ACTION_DIAL with a tel: URI. This opens the dialer and places
        // no call.
        assertEquals("tel:13700000001", dial.getDataString());

        // Giving up goes through a confirmation dialog, and the test confirms it through the sure
        // button of the latest dialog.
        Screens.click(detail.findViewById(R.id.tv_task_info_giveup));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screens.click(confirm.findViewById(R.id.item_orderAbandonSure));
        assertTrue(Screens.await(detail::isFinishing, 30000));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // After the give-up, order 2001 is back at JO_SCHEDULE 1, the value the duty-list tests
        // treat as an open order.
        assertEquals(1, backend.order("2001").get("JO_SCHEDULE").getAsInt());
    }
}
