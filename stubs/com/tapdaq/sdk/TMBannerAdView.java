// Stand-in for the Tapdaq mediation API (an ad service that cannot be had here): called members only.
package com.tapdaq.sdk;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.tapdaq.sdk.config.ConfigNode;
import com.tapdaq.sdk.m.a_2;
import com.tapdaq.sdk.n.StatusInfo;

public class TMBannerAdView extends FrameLayout {
    public TMBannerAdView(Context context) {
        super(context);
    }

    /** Loads a banner of the given size. */
    public void x(Activity activity, StatusInfo size, a_2 listener) {
        d_2.post(() -> {
            if (d_2.c().initialised) {
                listener.onAdLoaded();
            } else {
                listener.onLoadError(new ConfigNode(100, "Not initialised"));
            }
        });
    }
}
