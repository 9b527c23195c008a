/*
 * Exercises the history screen that opens from the duty screen's more-tasks link. The test seeds
 * twenty orders as taken by master 7 and clears the cached user config before the history opens.
 * It then pages by pulling up at the list's end and opens one row's detail dialog. The checks
 * cover the row counts per page, the end-of-data toast, the starred address and the hidden action
 * controls.
 */
package com.lorrera.master20.activity.task;

import android.app.Dialog;
import android.widget.ListView;

import com.example.administrator.ylserviceapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorrera.master20.Backend;
import com.lorrera.master20.Screens;
import com.lorrera.master20.bean.StaticBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TaskHistoryActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void historyPagesThroughTheMastersOrdersAndShowsThemReadOnly() {
        // Orders 1001 to 1020 get JO_SCHEDULE 3 and JO_JPID 7. Seven is the master id that
        // accepting an order writes elsewhere, so these orders count as this master's.
        for (int i = 1; i <= 20; i++) {
            backend.order(String.valueOf(1000 + i)).addProperty("JO_SCHEDULE", 3);
            backend.order(String.valueOf(1000 + i)).addProperty("JO_JPID", "7");
        }
        TastCurrentActivity duty = backend.goOnDuty();
        Screens.click(duty.findViewById(R.id.realTime_tvMoreTask));
        StaticBean.userConfig = null; // as after the process was restarted
        TaskHistoryActivity history = (TaskHistoryActivity) Screens.open(Screens.nextStarted(1000));
        PullToRefreshListView pull = history.findViewById(R.id.taskList_Lv);
        ListView list = pull.getRefreshableView();
        // The first load gives 21 rows. One pull-up raises the count to 26.
        assertTrue(Screens.await(() -> list.getAdapter().getCount() == 21, 30000));

        Screens.pullUpAtTheEnd(pull);
        assertTrue(Screens.await(() -> list.getAdapter().getCount() == 26, 30000));
        Screens.pullUpAtTheEnd(pull);
        assertTrue(Screens.await(() -> "无更多数据".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // The third pull gets only the no-more-data toast, and the count stays at 26, so an empty
        // page adds no rows.
        assertEquals(26, list.getAdapter().getCount());

        list.setSelection(0);
        Screens.idle();
        list.performItemClick(list.getChildAt(1), 1, 1);
        Dialog details = ShadowDialog.getLatestDialog();
        List<String> texts = Screens.texts(details.getWindow().getDecorView());
        // The address follows maskText's rule for long texts: the last five characters are
        // starred.
        assertTrue(texts.toString(), texts.contains("杭州市西湖区古*****"));
        // Neither the give-up nor the accept control is visible, which is what makes the dialog
        // read-only here.
        assertFalse(details.findViewById(R.id.item_serviceRelayoutAbandon).isShown());
        assertFalse(details.findViewById(R.id.item_giveOrder).isShown());
    }
}
