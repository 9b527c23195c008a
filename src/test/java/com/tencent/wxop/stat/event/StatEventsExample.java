package com.tencent.wxop.stat.event;

import android.content.Context;

import com.tencent.wxop.stat.StatReportInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's example: builds one event of each kind (a network detector event, a network
 * monitor event and a session environment event) under Robolectric and prints their JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class StatEventsExample {
    /** A network detector event: the plain StatEvent with only the common fields. */
    static class NetworkDetectorEvent extends StatEvent {
        NetworkDetectorEvent(Context context, int sessionId, StatReportInfo info) {
            super(context, sessionId, info);
        }

        @Override
        public EventType getEventType() {
            return EventType.NETWORK_DETECTOR;
        }

        @Override
        public boolean fillJson(JSONObject json) {
            return true;
        }
    }

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(StatEventsExample.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void printEvents() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StatReportInfo info = new StatReportInfo("app-key", "official", "1.0", false);
        NetworkMonitorEvent monitor = new NetworkMonitorEvent(context, 1, info);
        monitor.setPage("MainActivity");
        System.out.println(new NetworkDetectorEvent(context, 1, info).toJsonString());
        System.out.println(monitor.toJsonString());
        System.out.println(new SessionEnvEvent(context, 1, new JSONObject("{\"sendStrategy\":1}"), info).toJsonString());
    }
}
