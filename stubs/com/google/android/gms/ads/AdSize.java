// Stand-in for the AdMob SDK (an ad service that cannot be had here): called members only.
package com.google.android.gms.ads;

public class AdSize {
    /** The 320 by 50 banner. */
    public static final AdSize g = new AdSize(320, 50);

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
