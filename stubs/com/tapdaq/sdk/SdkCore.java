// Part of the vendored ad-network SDK that the first commit lacks: a small working replacement, called members only.
package com.tapdaq.sdk;

/** The SDK's shared core: its settings. */
public class SdkCore {
    private static SdkCore instance;
    private final SdkSettings settings = new SdkSettings();

    public static synchronized SdkCore getInstance() {
        if (instance == null) {
            instance = new SdkCore();
        }
        return instance;
    }

    public SdkSettings getSettings() {
        return settings;
    }
}
