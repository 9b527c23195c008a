/*
 * Drives the category-selection step of registration: it waits for the four categories, checks
 * that Next is refused with nothing chosen, and picks service 102 on the detail screen. That
 * result is handed back by hand, and the test then checks the id strings passed on to
 * RegistActivity.
 */
package com.lorrera.master20.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.Backend;
import com.lorrera.master20.Screens;
import com.lorrera.master20.activity.ServiceDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegistFirstActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void categoryServicesChosenThenNextOpensRegistration() {
        Intent start = new Intent().putExtra("haveAccent", "noHave");
        RegistFirstActivity first = Robolectric.buildActivity(RegistFirstActivity.class, start).setup().get();
        ListView categories = first.findViewById(R.id.registFirst_lv);
        // The adapter is filled asynchronously after setup, so the test polls for up to 30 s until
        // it exists and holds exactly four categories.
        assertTrue(Screens.await(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 4, 30000));
        assertTrue(Screens.texts(first).contains("家政保洁"));

        // With no service chosen yet, Next must not start anything and only shows the "choose a
        // category" toast.
        Screens.click(first.findViewById(R.id.registFirst_tvNext));
        assertEquals("请选择服务类别", ShadowToast.getTextOfLatestToast());

        // Tapping row 0 starts ServiceDetailActivity; nextStarted returns that intent, and
        // Screens.open builds the activity from it.
        categories.performItemClick(null, 0, 0);
        Intent detailIntent = Screens.nextStarted(1000);
        assertEquals(ServiceDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        Activity detail = Screens.open(detailIntent);
        GridView services = detail.findViewById(R.id.serviceDetail_gv);
        assertTrue(Screens.await(() -> services.getAdapter().getCount() == 2, 30000));
        services.performItemClick(null, 1, 1);
        Screens.click(detail.findViewById(R.id.servicDetail_tvAdd));
        assertEquals("102,", shadowOf(detail).getResultIntent().getStringExtra("jsId"));
        // Robolectric does not route a finished activity's result back on its own, so the detail's
        // result code and intent are delivered to the first screen explicitly.
        shadowOf(first).receiveResult(detailIntent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());

        Screens.click(first.findViewById(R.id.registFirst_tvNext));
        Intent regist = Screens.nextStarted(1000);
        assertEquals(RegistActivity.class.getName(), regist.getComponent().getClassName());
        // Both strings are four per-category slots joined by commas with only the first filled:
        // category id 1 gives "1,,,", and the detail's "102," plus three separators gives
        // "102,,,,".
        assertEquals("1,,,", regist.getStringExtra("jcIdSum"));
        assertEquals("102,,,,", regist.getStringExtra("jsIdSum"));
    }
}
