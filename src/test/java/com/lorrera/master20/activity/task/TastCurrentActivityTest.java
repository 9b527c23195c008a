/*
 * Covers TastCurrentActivity, the on-duty screen. It lists open orders in a RecyclerView,
 * refreshes through a SwipeRefreshLayout, loads more pages on scrolling, and accepts or gives up
 * orders through dialogs. The tests change the Backend rule's order data between steps and then
 * poll both the list and the server state, because every load is asynchronous. Going on duty sets
 * the is_working flag in SpUtil, and going off work clears it.
 */
package com.lorrera.master20.activity.task;

import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.example.administrator.ylserviceapp.R;
import com.google.gson.JsonElement;
import com.lorrera.master20.Backend;
import com.lorrera.master20.Screens;
import com.lorrera.master20.utils.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TastCurrentActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void openOrdersPageRefreshAcceptGiveUpHistoryAndOffDuty() throws Exception {
        TastCurrentActivity duty = backend.goOnDuty();
        assertTrue(new SpUtil(duty).getBoolean("is_working"));
        RecyclerView list = duty.findViewById(R.id.recyclerview_task_current);
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 20, 30000));

        backend.nextPageFailsOnceThenComes(list, 24);

        // Order 1001 is marked taken before the refresh, so the refreshed list must reflect the
        // server's current data.
        backend.order("1001").addProperty("JO_SCHEDULE", 2);
        // SwipeRefreshLayout has no public way to fire its listener, so the test reads the private
        // mListener field by reflection. It then calls onRefresh directly, as a finished pull
        // would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(duty.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 21, 30000));
        list.scrollToPosition(0);
        assertTrue(Screens.await(() -> list.findViewHolderForAdapterPosition(0) != null
                && Screens.texts(list.findViewHolderForAdapterPosition(0).itemView).contains("空调维修"), 30000));

        Screens.click(list.findViewHolderForAdapterPosition(0).itemView);
        // With 1001 out of the list, the test expects the first row to be order 1002.
        String taken = "1002";
        Dialog receive = ShadowDialog.getLatestDialog();
        Screens.click(receive.findViewById(R.id.item_giveOrder));
        // Accepting moves the order to JO_SCHEDULE 2 and records master 7 as its taker. The same
        // dialog then reveals the publisher block.
        assertTrue(Screens.await(() -> backend.order(taken).get("JO_SCHEDULE").getAsInt() == 2, 30000));
        assertEquals("7", backend.order(taken).get("JO_JPID").getAsString());
        assertTrue(Screens.await(() -> receive.findViewById(R.id.ll_dialog_publisher_info).isShown(), 1000));

        // Giving up from that dialog also asks for confirmation, and it returns the order to
        // JO_SCHEDULE 1.
        Screens.click(receive.findViewById(R.id.item_serviceAbandon));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screens.click(confirm.findViewById(R.id.item_orderAbandonSure));
        assertTrue(Screens.await(() -> backend.order(taken).get("JO_SCHEDULE").getAsInt() == 1, 30000));

        // Once every open order is gone, a refresh empties the list.
        for (JsonElement order : backend.server.state().getAsJsonArray("orders")) {
            // JO_SCHEDULE 1 marks an open order, so moving every such order to 2 leaves nothing
            // for the refresh to list.
            if (order.getAsJsonObject().get("JO_SCHEDULE").getAsInt() == 1) {
                order.getAsJsonObject().addProperty("JO_SCHEDULE", 2);
            }
        }
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(duty.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        // With no orders left, one item still remains, and the test treats that as the emptied
        // state.
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 1, 30000));

        Screens.click(duty.findViewById(R.id.realTime_tvMoreTask));
        assertEquals(TaskHistoryActivity.class.getName(), Screens.nextStarted(1000).getComponent().getClassName());
        // Going off work clears is_working and finishes the duty screen.
        Screens.click(duty.findViewById(R.id.realTime_tvOffWork));
        assertFalse(new SpUtil(duty).getBoolean("is_working"));
        assertTrue(duty.isFinishing());
    }

    @Test
    public void rowsLabelServiceAndPublishTimesAndTheListEndsAfterTheLastPage() {
        // Order 1001 is set to be served tomorrow at 09:30 and created a little over five minutes
        // ago. Its row should therefore read "明天 09:30" and "5分钟前".
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 9);
        tomorrow.set(Calendar.MINUTE, 30);
        backend.order("1001").addProperty("JO_DATE", String.valueOf(tomorrow.getTimeInMillis()));
        backend.order("1001").addProperty("JO_CREATE_TIME", String.valueOf(System.currentTimeMillis() - 5 * 60000 - 1000));
        TastCurrentActivity duty = backend.goOnDuty();
        RecyclerView list = duty.findViewById(R.id.recyclerview_task_current);
        assertTrue(Screens.await(() -> list.findViewHolderForAdapterPosition(0) != null, 30000));
        List<String> first = Screens.texts(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(first.toString(), first.contains("明天 09:30") && first.contains("5分钟前"));

        // A long smooth scroll reaches the end and loads the next page, bringing the total to 24.
        list.smoothScrollBy(0, 100000);
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 24, 30000));
        // Scrolling back to the top first lets the second long scroll reach the end again. There
        // the footer text says no pages remain, and the count stays at 24.
        list.scrollToPosition(0);
        Screens.idle();
        list.smoothScrollBy(0, 100000);
        assertTrue(Screens.await(() -> Screens.texts(list).contains("没有更多了"), 30000));
        assertEquals(24, list.getAdapter().getItemCount());
    }
}
