// Stand-in for the AdMob SDK (an ad service that cannot be had here): called members only.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/** A loaded native ad: a headline and a call to action; the other assets are absent. */
public class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    /** Advertiser. */
    public String a() {
        return null;
    }

    /** Body. */
    public String b() {
        return null;
    }

    /** Call to action. */
    public String c() {
        // Fixed in this stub, unlike the SDK, which returns the ad's own call to action.
        return "Open";
    }

    /** Headline. */
    public String d() {
        return headline;
    }

    /** Icon. */
    public Image e() {
        return null;
    }

    /** Media content. */
    public MediaContent f() {
        return new MediaContent();
    }

    /** Star rating. */
    public Double g() {
        return null;
    }

    public abstract static class Image {
        /** The image's drawable. */
        public abstract Drawable a();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
