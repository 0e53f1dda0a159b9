// Stand-in for the Tapdaq mediation API (an ad service that cannot be had here): called members only.
package com.tapdaq.sdk.m;

import com.tapdaq.sdk.config.ConfigNode;

/** Ad events; each error is a ConfigNode with a code and a message. */
public class a_2 {
    public void onAdLoaded() {
    }

    /** A native load succeeded; the ad is handed over. */
    public void onNativeAdLoaded(com.tapdaq.sdk.g.d_2 ad) {
    }

    public void onAdFailed(ConfigNode error) {
    }

    public void onAdShown(ConfigNode error) {
    }

    public void onAdClosed(ConfigNode error) {
    }

    public void onLoadError(ConfigNode error) {
    }

    public void onShowError(ConfigNode error) {
    }
}
