package com.tencent.wxop.stat.common;

/**
 * Stands in for Tencent's stat SDK (not served by any registry), written from the events' calls:
 * who sends the events.
 */
public class User {
    private final String uid;
    private final int userType;
    private final String mac;

    public User(String uid, int userType, String mac) {
        this.uid = uid;
        this.userType = userType;
        this.mac = mac;
    }

    public String getUid() {
        return uid;
    }

    public int getUserType() {
        return userType;
    }

    public String getMac() {
        return mac;
    }
}
