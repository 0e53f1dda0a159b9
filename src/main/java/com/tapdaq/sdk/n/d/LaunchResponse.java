/*
 * Holds a parsed launch response: an id and a list of network configs.
 */
package com.tapdaq.sdk.n.d;

import java.util.ArrayList;
import java.util.List;

public class LaunchResponse {

    private String id;
    private List<NetworkConfig> networks;

    public String getId() {
        return id;
    }

    public List<NetworkConfig> getNetworks() {
        // When no list was parsed, this returns a new empty list instead of null. Adding to that
        // list does not change this object.
        return networks != null ? networks : new ArrayList<NetworkConfig>();
    }

    public boolean isValid() {
        return id != null && networks != null;
    }
}
