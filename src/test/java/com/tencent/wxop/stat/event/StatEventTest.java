/*
 * Checks the JSON that StatEvent subclasses write through toJsonString. The checks cover the
 * common keys taken from StatReportInfo and the device, the keys each class adds, and how the idx
 * counter behaves. The detector event is StatEventsExample's NetworkDetectorEvent, which adds no
 * fields, so its JSON shows only the common part.
 */
package com.tencent.wxop.stat.event;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.tencent.wxop.stat.StatReportInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The JSON each event class writes.
 */
@RunWith(RobolectricTestRunner.class)
public class StatEventTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The fourth argument is true, which matches the impt value of 1 asserted for the detector
     * event.
     */
    private final StatReportInfo info = new StatReportInfo("app-key", "official", "2.1", true);

    @Test
    public void statEventWritesTheCommonFieldsAndADetectorKeepsItsOwnIndex() throws Exception {
        JSONObject json = new JSONObject(new StatEventsExample.NetworkDetectorEvent(context, 9, info).toJsonString());
        assertEquals("app-key", json.getString("ky"));
        assertEquals(EventType.NETWORK_DETECTOR.getValue(), json.getInt("et"));
        // A detector event's idx is the negated event-type value, not a running count.
        assertEquals(-EventType.NETWORK_DETECTOR.getValue(), json.getInt("idx"));
        assertEquals("2.1", json.getString("av"));
        assertEquals("official", json.getString("ch"));
        assertEquals(1, json.getInt("impt"));
        assertEquals(9, json.getInt("si"));
        // mid and ui must each be 40 lowercase hexadecimal characters.
        assertTrue(json.getString("mid").matches("[0-9a-f]{40}"));
        assertTrue(json.getString("ui").matches("[0-9a-f]{40}"));
        assertEquals(0, json.getInt("ut"));
        assertEquals(1, json.getInt("ia"));
        // ts is in seconds and is compared with a tolerance of five.
        assertEquals(System.currentTimeMillis() / 1000, json.getLong("ts"), 5);
        assertEquals(0, json.getLong("dts"));
    }

    @Test
    public void networkMonitorEventAddsOsCarrierAndPageAndTakesTheNextIndex() throws Exception {
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("中国移动");
        NetworkMonitorEvent first = new NetworkMonitorEvent(context, 1, null);
        // The two monitor events are built back to back, and the second's idx is one above the
        // first's, so they draw from one counter.
        NetworkMonitorEvent second = new NetworkMonitorEvent(context, 1, null);
        second.setPage("MainActivity");
        JSONObject before = new JSONObject(first.toJsonString());
        JSONObject json = new JSONObject(second.toJsonString());
        assertEquals(EventType.NETWORK_MONITOR.getValue(), json.getInt("et"));
        assertEquals(before.getInt("idx") + 1, json.getInt("idx"));
        assertEquals("中国移动", json.getString("cn"));
        assertEquals(android.os.Build.VERSION.RELEASE, json.getString("op"));
        assertEquals("MainActivity", json.getString("sp"));
        assertFalse(before.has("sp"));
        // The event is built with null info, and no impt key is written.
        assertFalse(json.has("impt"));
    }

    @Test
    public void sessionEnvEventWritesConfigAndEnvironmentButNotVersionOrChannel() throws Exception {
        JSONObject config = new JSONObject("{\"sendStrategy\":1}");
        JSONObject json = new JSONObject(new SessionEnvEvent(context, 3, config, info).toJsonString());
        assertEquals(EventType.SESSION_ENV.getValue(), json.getInt("et"));
        assertFalse(json.has("av"));
        assertFalse(json.has("ch"));
        assertEquals(1, json.getJSONObject("cfg").getInt("sendStrategy"));
        // ncts is 1 in the first SessionEnvEvent the test writes. The second one, built just
        // after, has no ncts key at all.
        assertEquals(1, json.getInt("ncts"));
        assertEquals(android.os.Build.VERSION.SDK_INT, json.getInt("os"));
        // sr is the screen size written as two integers joined by an asterisk.
        assertTrue(json.getString("sr").matches("\\d+\\*\\d+"));
        assertTrue(json.has("md") && json.has("lg") && json.has("tz"));
        assertFalse(new JSONObject(new SessionEnvEvent(context, 3, config, info).toJsonString()).has("ncts"));
    }
}
