// Part of the vendored ad-network SDK that the first commit lacks: a small working replacement, called members only.
package com.tapdaq.sdk.l;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** This device's id, this run's session id, and how the last launch went. */
public class SessionManager {
    private static final String PREFS = "TapdaqSession";
    private static final String DEVICE_ID = UUID.randomUUID().toString();
    private static String sessionId;

    public static String getDeviceId() {
        return DEVICE_ID;
    }

    /** One id for the whole run, kept as the last session's. */
    public static synchronized String getSessionId(Context context) {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
            prefs(context).edit().putString("session_id", sessionId).apply();
        }
        return sessionId;
    }

    public static void markLaunchSuccess(Context context) {
        prefs(context).edit().putBoolean("launched", true).putLong("launch_time", System.currentTimeMillis()).commit();
    }

    public static void markLaunchFailure(Context context) {
        SharedPreferences prefs = prefs(context);
        prefs.edit().putBoolean("launched", false).putInt("launch_failures", prefs.getInt("launch_failures", 0) + 1).commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
