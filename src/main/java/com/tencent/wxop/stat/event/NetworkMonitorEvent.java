/*
 * Network-monitor statistics event. fillJson adds the OS version, the carrier name read when the
 * event was built, and an optional page string to the common fields.
 */
package com.tencent.wxop.stat.event;

import android.content.Context;

import com.tencent.wxop.stat.NetworkManager;
import com.tencent.wxop.stat.common.JsonUtil;
import com.tencent.wxop.stat.common.StatCommonHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkMonitorEvent extends StatEvent {

    /**
     * This is static: the first instance reads it and every later instance reuses it.
     */
    private static String osVersion = null;
    private String carrierName = null;
    private String page = null;

    public NetworkMonitorEvent(Context ctx, int sid, com.tencent.wxop.stat.StatReportInfo customStat) {
        super(ctx, sid, customStat);
        this.carrierName = NetworkManager.getInstance(ctx).getCarrierName();
        if (osVersion == null) {
            osVersion = StatCommonHelper.getOsVersion(ctx);
        }
    }

    /**
     * Optional; if never called, page stays null.
     */
    public void setPage(String str) {
        this.page = str;
    }

    @Override
    public EventType getEventType() {
        return EventType.NETWORK_MONITOR;
    }

    @Override
    public boolean fillJson(JSONObject json) throws JSONException {

        JsonUtil.put(json, "op", osVersion);

        JsonUtil.put(json, "cn", carrierName);

        // JSONObject.put with a null value removes the key, so "sp" is absent when no page was
        // set.
        json.put("sp", page);

        return true;
    }

}
