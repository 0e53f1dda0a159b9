// Part of the vendored ad-network SDK that the first commit lacks: a plain stand-in for its mediation engine.
package com.tapdaq.sdk.content;

import com.tapdaq.sdk.config.ConfigNode;

/** Tells an ad's listener what became of it. */
public class AdEventNotifier {
    public static void notifyFailure(AdContent content, ConfigNode error) {
        content.listener.onAdFailed(error);
    }
}
