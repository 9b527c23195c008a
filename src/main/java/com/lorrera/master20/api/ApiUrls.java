/*
 * Builds request URLs and POST parameter maps for the master-info and task-list endpoints. Values
 * are appended to query strings as given, with no encoding, so callers must pass text that is
 * already valid in a URL.
 */
package com.lorrera.master20.api;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ApiUrls {
    /**
     * Appends the query only when jmDomain is non-empty; null or "" gives the bare endpoint.
     */
    public static String buildMasterInfoUrl(final String jmDomain) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("http://www.eldercare.example/app/api/aboutour/masterInformation");
        if (!TextUtils.isEmpty(jmDomain)) {
            buffer.append("?jmDomain=").append(jmDomain);
        }

        return buffer.toString();
    }

    public static Map<String, String> buildMasterParams(final String mId) {
        Map<String, String> map = new HashMap<>();
        map.put("mId", mId);
        return map;
    }

    /**
     * Always appends all five parameters. A null string is appended as "null", and page 2 with
     * pageSize 10 ends the URL with "&page=2&pageSize=10".
     */
    public static String buildFinishedTaskListUrl(final String mId, final String createTime,
                                                  final String endTime, final int page, final int pageSize) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("http://www.eldercare.example/app/api/servicecentre/myNewTaskFinishList");
        buffer.append("?mId=").append(mId);
        buffer.append("&createTime=").append(createTime);
        buffer.append("&endTime=").append(endTime);
        buffer.append("&page=").append(page);
        buffer.append("&pageSize=").append(pageSize);
        return buffer.toString();
    }

    /**
     * The map holds only strings, so the numbers are turned into text, for example page 1 becomes
     * "1".
     */
    public static Map<String, String> buildTaskListParams(final String mId, String quyu, int page, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("mId", mId);
        map.put("quyu", quyu);
        map.put("page", page + "");
        map.put("pageSize", pageSize + "");

        return map;
    }
}
