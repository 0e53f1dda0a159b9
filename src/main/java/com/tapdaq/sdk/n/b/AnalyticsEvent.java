/*
 * Builds one analytics record for a named event and its stats. At construction it is stamped with
 * the current time in Unix seconds, the session's device id and a new random UUID as its event id.
 * The three-argument constructor runs the two-argument one first, then replaces its default
 * "mediation" source.
 */
package com.tapdaq.sdk.n.b;

import com.tapdaq.sdk.l.SessionManager;
import com.tapdaq.sdk.model.analytics.stats.EventStats;

import java.util.Date;
import java.util.UUID;

public class AnalyticsEvent {

    private String name;
    private String source;

    private EventStats stats;

    private Long timestamp;
    private String deviceId;
    private String eventId;

    /*
     * Uses the default "mediation" source
     */
    public AnalyticsEvent(String pName, EventStats pStats) {
        super();

        source = "mediation";
        name = pName;
        stats = pStats;
        // Dividing milliseconds by 1000 truncates to whole seconds, so 1,700,000,000,999 ms gives
        // 1,700,000,000.
        timestamp = new Date().getTime() / 1000;
        deviceId = SessionManager.getDeviceId();
        eventId = UUID.randomUUID().toString();
    }

    /*
     * If a custom source is defined
     */
    public AnalyticsEvent(String pSource, String pName, EventStats pStats) {
        this(pName, pStats);

        source = pSource;
    }

    public EventStats getStats() {
        return stats;
    }
}
