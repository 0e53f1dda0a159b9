/*
 * Overrides four callbacks of its base class, and each override only calls the superclass version.
 * Instances therefore behave exactly as the base class does.
 */
package com.gardevel.adsdk.callbacks;

import com.tapdaq.sdk.config.ConfigNode;
import com.tapdaq.sdk.m.a_2;

public class TapdaqAdListener extends a_2 {
    @Override public void onAdFailed(ConfigNode ad) {
        super.onAdFailed(ad);
    }

    @Override public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override public void onAdClosed(ConfigNode ad) {
        super.onAdClosed(ad);
    }

    @Override public void onAdShown(ConfigNode ad) {
        super.onAdShown(ad);
    }
}
