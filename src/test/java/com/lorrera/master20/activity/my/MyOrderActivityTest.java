/*
 * Tests MyOrderActivity's three tabs (all, finished and unfinished) against 30 extra copies of
 * order 2002 added to the server state. For each tab it checks the first page, then a pull-up for
 * more. A failed pull-down refresh is also checked, with the server taken down and brought back.
 * Opening an order and returning with RESULT_OK reloads the list, and an unfinished order opens
 * TaskDetailActivity.
 */
package com.lorrera.master20.activity.my;

import android.app.Activity;
import android.widget.ListView;

import com.example.administrator.ylserviceapp.R;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorrera.master20.Backend;
import com.lorrera.master20.Screens;
import com.lorrera.master20.activity.task.TaskDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * The view is a PullToRefreshListView, which wraps the real ListView; adapter counts and item
     * clicks go through the inner view.
     */
    private static ListView list(MyOrderActivity orders, int id) {
        return ((PullToRefreshListView) orders.findViewById(id)).getRefreshableView();
    }

    /**
     * A pull down while the stand-in is down ends with the spinner gone and a message.
     */
    private void refreshFailsAndSettles(PullToRefreshListView pull) throws IOException {
        // The server is taken down first so the refresh that the pull starts can only fail.
        backend.down();
        ListView list = pull.getRefreshableView();
        // The list is scrolled up until its first row sits fully at the top, since a pull-down
        // only starts a refresh from there; the 5 s wait result is not asserted.
        Screens.await(() -> {
            list.scrollListBy(-list.getHeight());
            return list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() == 0;
        }, 5000);
        Screens.drag(pull, pull.getHeight() / 2f);
        String error = pull.getContext().getString(R.string.common_service_error);
        assertTrue(Screens.await(() -> error.equals(ShadowToast.getTextOfLatestToast()), 30000));
        // After the failure the refresh spinner must have stopped, not stayed running.
        assertFalse(pull.isRefreshing());
        // The server comes back up so the rest of the test can load pages again.
        backend.up();
    }

    @Test
    public void threeTabsPageTheirOrdersAndAnOrderOpensItsDetails() throws IOException {
        // Distinct JO_IDs from 9000 to 9029 make the 30 copies separate orders rather than repeats
        // of 2002.
        for (int i = 0; i < 30; i++) {
            JsonObject copy = backend.order("2002").deepCopy();
            copy.addProperty("JO_ID", String.valueOf(9000 + i));
            backend.server.state().getAsJsonArray("orders").add(copy);
        }
        Screens.open(backend.logIn("13800000001"));
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();

        ListView all = list(orders, R.id.orderAll_listView);
        assertTrue(Screens.await(() -> all.getAdapter().getCount() == 31, 30000));
        Screens.pullUpAtTheEnd(orders.findViewById(R.id.orderAll_listView));
        assertTrue(Screens.await(() -> all.getAdapter().getCount() == 36, 30000));
        // An order changed in its details reloads the list from the first page.
        all.performItemClick(null, 1, 1);
        // The detail screen's start intent is answered with RESULT_OK and no data, which is enough
        // to make the list reload back to its first-page count of 31.
        shadowOf(orders).receiveResult(Screens.nextStarted(1000), Activity.RESULT_OK, null);
        assertTrue(Screens.await(() -> all.getAdapter().getCount() == 31, 30000));

        // Each tab button swaps in its own PullToRefreshListView, which loads its own pages.
        Screens.click(orders.findViewById(R.id.orderCenter_finish));
        ListView finished = list(orders, R.id.orderFinish_listView);
        assertTrue(Screens.await(() -> finished.getAdapter().getCount() == 31, 30000));
        Screens.pullUpAtTheEnd(orders.findViewById(R.id.orderFinish_listView));
        assertTrue(Screens.await(() -> finished.getAdapter().getCount() == 33, 30000));
        refreshFailsAndSettles(orders.findViewById(R.id.orderFinish_listView));

        Screens.click(orders.findViewById(R.id.orderCenter_notFinish));
        ListView unfinished = list(orders, R.id.orderNoFinsih_listView);
        assertTrue(Screens.await(() -> unfinished.getAdapter().getCount() == 4, 30000));
        Screens.pullUpAtTheEnd(orders.findViewById(R.id.orderNoFinsih_listView));
        // The unfinished tab fits in one page, so a pull-up at the end only shows the "no more
        // data" toast.
        assertTrue(Screens.await(() -> "无更多数据".equals(ShadowToast.getTextOfLatestToast()), 3000));
        refreshFailsAndSettles(orders.findViewById(R.id.orderNoFinsih_listView));

        // The child view at position 2 is passed with the click, and the row opens
        // TaskDetailActivity.
        unfinished.performItemClick(unfinished.getChildAt(2), 2, 2);
        assertEquals(TaskDetailActivity.class.getName(), Screens.nextStarted(1000).getComponent().getClassName());
    }
}
