package com.gardevel.adsdk;

import android.content.Context;

/** A Tapdaq native shown full screen, in place of an interstitial. */
public class NativeFullScreenAdLayoutTapdaq extends NativeAdLayoutTapdaq {
    /**
     * Takes only the context, passed straight to the parent; all layout behaviour is inherited.
     */
    public NativeFullScreenAdLayoutTapdaq(Context context) {
        super(context);
    }
}
