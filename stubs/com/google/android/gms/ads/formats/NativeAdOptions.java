// Stand-in for the AdMob SDK (an ad service that cannot be had here): called members only.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    public static class Builder {
        /** Builds the options. */
        public NativeAdOptions a() {
            return new NativeAdOptions();
        }
    }
}
