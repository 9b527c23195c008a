package com.tencent.wxop.stat.common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for Tencent's stat SDK (not served by any registry), written from the events' calls.
 */
public class JsonUtil {
    /**
     * Puts the value only when it is not null and not blank.
     */
    public static void put(JSONObject json, String key, String value) throws JSONException {
        if (StatCommonHelper.isStringValid(value)) {
            json.put(key, value);
        }
    }
}
