// Part of the vendored ad-network SDK that the first commit lacks: a small working replacement, called members only.
package com.tapdaq.sdk.model.waterfall;

import java.util.List;

/** A limit on impressions inside a time window, for an ad unit or for placements. */
public class Cap {
    private final String name;
    private final String type;
    private final int limit;
    private final long timeWindow;
    private final List<String> placements;

    public Cap(String name, String type, int limit, long timeWindow, List<String> placements) {
        this.name = name;
        this.type = type;
        this.limit = limit;
        this.timeWindow = timeWindow;
        this.placements = placements;
    }

    public String getName() {
        return name;
    }

    /** "ad_unit_cap" or "placement_cap". */
    public String getType() {
        return type;
    }

    public int getLimit() {
        return limit;
    }

    public long getTimeWindow() {
        return timeWindow;
    }

    public List<String> getPlacements() {
        return placements;
    }
}
