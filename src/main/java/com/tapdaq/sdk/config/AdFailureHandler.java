/*
 * Routes a failed ad request: an AdContent request with no networks left gets error 130 delivered
 * on the UI thread, while any other request goes back to AdLoadManager.loadAd.
 */
package com.tapdaq.sdk.config;

import android.app.Activity;

import com.tapdaq.sdk.content.AdContent;
import com.tapdaq.sdk.content.AdEventNotifier;
import com.tapdaq.sdk.managers.AdLoadManager;
import com.tapdaq.sdk.request.AdRequest;
import com.tapdaq.sdk.utils.ThreadUtils;

public class AdFailureHandler {

    public void handleFailure(final Activity activity, final AdRequest request) {
        Object network = request.getContent();
        if (network instanceof AdContent) {
            final AdContent networkAd = (AdContent) network;
            if (request.getNetworkCount() == 0) {
                // No networks left: report the failure on the UI thread
                ThreadUtils.getInstance().runOnUiThread(activity, new Runnable() {
                    @Override
                    public void run() {
                        AdEventNotifier.notifyFailure(networkAd, request.createError(130, "Network(s) failed to load ad"));
                    }
                });
            } else {
                // Networks remain, so the request is loaded again.
                AdLoadManager.getInstance().loadAd(activity, request);
            }
        } else {
            // Non-AdContent content skips the network count check, so it is retried whatever the
            // count is.
            AdLoadManager.getInstance().loadAd(activity, request);
        }
    }
}
