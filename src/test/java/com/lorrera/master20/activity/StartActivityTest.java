/*
 * Checks where the launch screen goes. With nothing stored, it starts LoginActivity and finishes.
 * With a stored user JSON, master_state_ok set and the master fields, it starts MainActivity after
 * loading them into StaticBean. Both tests wait up to 3000 ms for the start, so any launch delay
 * must stay under that.
 */
package com.lorrera.master20.activity;

import android.content.Intent;

import com.lorrera.master20.Screens;
import com.lorrera.master20.activity.login.LoginActivity;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void withoutSessionOpensLogin() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = Screens.nextStarted(3000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void withSessionRestoresItAndOpensMain() {
        SpUtil sp = new SpUtil(RuntimeEnvironment.getApplication());
        // The user JSON needs only M_ID and M_PHONE here. The assertions show M_ID reaching
        // userConfig, and master_id, master_jc_ids and master_yu_e reaching masterId, jcIdList and
        // yue as strings.
        sp.put("user_info_json", "{\"M_ID\":\"7\",\"M_PHONE\":\"13800000001\"}");
        sp.put("master_state_ok", true);
        Map<String, String> session = new HashMap<>();
        session.put("master_id", "31");
        session.put("master_jc_ids", "24");
        session.put("master_yu_e", "80.5");
        sp.putAll(session);

        Robolectric.buildActivity(StartActivity.class).setup();
        Intent next = Screens.nextStarted(3000);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", StaticBean.userConfig.getM_ID());
        assertEquals("31", StaticBean.masterId);
        assertEquals("24", StaticBean.jcIdList);
        assertEquals("80.5", StaticBean.yue);
    }
}
