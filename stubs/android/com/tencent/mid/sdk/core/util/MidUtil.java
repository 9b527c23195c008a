package com.tencent.mid.sdk.core.util;

/**
 * Stands in for Tencent's MID SDK (not served by any registry), written from the stat events'
 * calls. A machine id here is 40 lowercase hexadecimal characters, as StatConfig makes them.
 */
public class MidUtil {
    public static boolean isMidValid(String mid) {
        return mid != null && mid.matches("[0-9a-f]{40}");
    }
}
