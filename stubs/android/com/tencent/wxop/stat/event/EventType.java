package com.tencent.wxop.stat.event;

/**
 * Stands in for Tencent's stat SDK (not served by any registry), written from the events' calls:
 * the kinds of event, each with the number written as "et".
 */
public enum EventType {
    SESSION_ENV(2),
    NETWORK_MONITOR(1004),
    NETWORK_DETECTOR(1005);

    private final int value;

    EventType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
