/*
 * Holds one network's name, credentials and settings with getters only. No setters fill them in.
 */
package com.tapdaq.sdk.n.d;

public class NetworkConfig {

    private String name;
    private NetworkCredentials credentials;
    private NetworkSettings settings;

    public NetworkCredentials getCredentials() {
        return credentials;
    }

    public NetworkSettings getSettings() {
        return settings;
    }

    public String getName() {
        return name;
    }
}
