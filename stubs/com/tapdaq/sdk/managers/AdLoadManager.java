// Part of the vendored ad-network SDK that the first commit lacks: a plain stand-in for its mediation engine.
package com.tapdaq.sdk.managers;

import android.app.Activity;

import com.tapdaq.sdk.config.AdFailureHandler;
import com.tapdaq.sdk.request.AdRequest;

/**
 * Loads a request's ad from its next network. No ad network can be had here, so each network
 * fails and the request goes back to the failure handler until none is left; with none left
 * there is nothing to load.
 */
public class AdLoadManager {
    private static final AdLoadManager instance = new AdLoadManager();

    public static AdLoadManager getInstance() {
        return instance;
    }

    public void loadAd(Activity activity, AdRequest request) {
        if (request.getNetworkCount() > 0) {
            request.nextNetwork();
            new AdFailureHandler().handleFailure(activity, request);
        }
    }
}
