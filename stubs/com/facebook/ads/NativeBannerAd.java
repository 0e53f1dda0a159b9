// Stand-in for the Audience Network SDK (an ad service that cannot be had here): called members only.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * Empty in this stub, unlike the SDK, which tracks clicks and impressions here.
     */
    public void registerViewForInteraction(View view, MediaView icon, List<View> clickable) {
    }
}
