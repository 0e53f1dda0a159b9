// Stand-in for the Audience Network SDK (an ad service that cannot be had here): called members only.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
