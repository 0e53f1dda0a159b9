// Stand-in for the AdMob SDK (an ad service that cannot be had here): called members only.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error's message. */
    public String c() {
        return message;
    }
}
