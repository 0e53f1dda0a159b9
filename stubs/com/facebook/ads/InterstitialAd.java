// Stand-in for the Audience Network SDK (an ad service that cannot be had here): called members only.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private AbstractAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfigBuilder config) {
        Loads.answer(placementId, () -> {
            loaded = true;
            listener.onAdLoaded(this);
        }, () -> listener.onError(this, new AdError("No fill")));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows the ad and closes it at once. */
    public boolean show() {
        loaded = false;
        listener.onInterstitialDismissed(this);
        return true;
    }

    public class LoadConfigBuilder {
        public LoadConfigBuilder withAdListener(AbstractAdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadConfigBuilder build() {
            return this;
        }
    }
}
