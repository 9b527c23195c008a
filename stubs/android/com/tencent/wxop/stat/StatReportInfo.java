package com.tencent.wxop.stat;

/**
 * Stands in for Tencent's stat SDK (not served by any registry), written from the events' calls:
 * per-report settings that replace StatConfig's key, channel and version, and mark the report
 * important.
 */
public class StatReportInfo {
    private String appKey;
    private String channel;
    private String version;
    private boolean important;

    public StatReportInfo(String appKey, String channel, String version, boolean important) {
        this.appKey = appKey;
        this.channel = channel;
        this.version = version;
        this.important = important;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getChannel() {
        return channel;
    }

    public String getVersion() {
        return version;
    }

    public boolean isImportant() {
        return important;
    }
}
