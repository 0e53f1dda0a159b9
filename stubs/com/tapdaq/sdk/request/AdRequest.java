// Part of the vendored ad-network SDK that the first commit lacks: a small working replacement, called members only.
package com.tapdaq.sdk.request;

import com.tapdaq.sdk.config.ConfigNode;
import com.tapdaq.sdk.model.waterfall.Cap;

import java.util.List;

/** A request for an ad of a type at a placement, with the networks still to try. */
public class AdRequest {
    private final String name;
    private final int type;
    private final String placement;
    private final List<Cap> caps;
    private final Object content;
    private int networkCount;

    public AdRequest(String name, int type, String placement, List<Cap> caps, Object content, int networkCount) {
        this.name = name;
        this.type = type;
        this.placement = placement;
        this.caps = caps;
        this.content = content;
        this.networkCount = networkCount;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getPlacement() {
        return placement;
    }

    public List<Cap> getCaps() {
        return caps;
    }

    /** What the request is for: an AdContent, or another caller's object. */
    public Object getContent() {
        return content;
    }

    /** The networks not tried yet. */
    public int getNetworkCount() {
        return networkCount;
    }

    /** Takes the next network to try. */
    public void nextNetwork() {
        networkCount--;
    }

    /** An error about this request, naming it. */
    public ConfigNode createError(int code, String message) {
        return new ConfigNode(code, String.format("%s: %s", name, message));
    }
}
