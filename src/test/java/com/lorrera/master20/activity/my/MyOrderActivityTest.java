package com.lorrera.master20.activity.my;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {
    @Rule
    public Backend backend = new Backend();

    private static ListView list(MyOrderActivity orders, int id) {
        return ((PullToRefreshListView) orders.findViewById(id)).getRefreshableView();
    }

    @Test
    public void threeTabsPageTheirOrdersAndAnOrderOpensItsDetails() {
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

        Screens.click(orders.findViewById(R.id.orderCenter_finish));
        ListView finished = list(orders, R.id.orderFinish_listView);
        assertTrue(Screens.await(() -> finished.getAdapter().getCount() == 31, 30000));
        Screens.pullUpAtTheEnd(orders.findViewById(R.id.orderFinish_listView));
        assertTrue(Screens.await(() -> finished.getAdapter().getCount() == 33, 30000));

        Screens.click(orders.findViewById(R.id.orderCenter_notFinish));
        ListView unfinished = list(orders, R.id.orderNoFinsih_listView);
        assertTrue(Screens.await(() -> unfinished.getAdapter().getCount() == 4, 30000));
        Screens.pullUpAtTheEnd(orders.findViewById(R.id.orderNoFinsih_listView));
        assertTrue(Screens.await(() -> "无更多数据".equals(ShadowToast.getTextOfLatestToast()), 3000));

        unfinished.performItemClick(unfinished.getChildAt(2), 2, 2);
        assertEquals(TaskDetailActivity.class.getName(), Screens.nextStarted(1000).getComponent().getClassName());
    }
}
