// Stand-in for the AdMob SDK (an ad service that cannot be had here): called members only.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Builds a loader that answers through AdRequest.answer with a fresh NativeAd headed "Ad " plus
 * the unit id.
 */
public class AdLoader {
    private final String unitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    AdLoader(String unitId, NativeAd.OnNativeAdLoadedListener nativeListener, AdListener adListener) {
        this.unitId = unitId;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.answer(unitId, () -> nativeListener.onNativeAdLoaded(new NativeAd("Ad " + unitId)), error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }

    public static class Builder {
        private final String unitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String unitId) {
            this.unitId = unitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * Options are dropped here, unlike AdMob, which applies them.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        /** Builds the loader. */
        public AdLoader a() {
            return new AdLoader(unitId, nativeListener, adListener);
        }
    }
}
