// Part of the vendored ad-network SDK that the first commit lacks: a small working replacement, called members only.
package com.tapdaq.sdk.model.analytics.stats;

/** Counts for one network and ad type, sent with an analytics event. */
public class EventStats {
    private final String network;
    private final int requests;
    private final int impressions;

    public EventStats(String network, int requests, int impressions) {
        this.network = network;
        this.requests = requests;
        this.impressions = impressions;
    }
}
