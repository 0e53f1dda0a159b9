// Stand-in for the Tapdaq mediation API (an ad service that cannot be had here): called members only.
package com.tapdaq.sdk.m;

import com.tapdaq.sdk.config.ConfigNode;

/** Initialisation events. */
public class c_2 {
    public void onVideoReady(ConfigNode error) {
    }

    public void onVideoClosed() {
    }
}
