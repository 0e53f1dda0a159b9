/*
 * Overrides the video-ready and video-closed callbacks, and each one only forwards to the
 * superclass.
 */
package com.gardevel.adsdk.callbacks;

import com.tapdaq.sdk.config.ConfigNode;
import com.tapdaq.sdk.m.c_2;

public class TapdaqVideoCallback extends c_2 {

    @Override public void onVideoReady(ConfigNode ad) {
        super.onVideoReady(ad);
    }

    @Override public void onVideoClosed() {
        super.onVideoClosed();
    }
}
