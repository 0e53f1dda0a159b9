// Stand-in for the Audience Network SDK (an ad service that cannot be had here): called members only.
package com.facebook.ads;

public abstract class AbstractAdListener {
    public void onAdLoaded(Ad ad) {
    }

    public void onError(Ad ad, AdError error) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }
}
