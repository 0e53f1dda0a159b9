// Part of the vendored ad-network SDK that the first commit lacks: a small working replacement, called members only.
package com.tapdaq.sdk.util;

/** Device time, and the offset that brings it to the server's clock. */
public class TimeUtils {
    private static long timeOffset;

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static long getTimeOffset() {
        return timeOffset;
    }

    /** The time of an event on the server's clock. */
    public static long getTimestamp() {
        return getCurrentTime() + getTimeOffset();
    }
}
