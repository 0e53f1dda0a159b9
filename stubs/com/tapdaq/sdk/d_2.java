// Stand-in for the Tapdaq mediation API (an ad service that cannot be had here): called members only.
package com.tapdaq.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tapdaq.sdk.config.ConfigNode;
import com.tapdaq.sdk.m.a_2;
import com.tapdaq.sdk.m.c_2;

import java.util.HashSet;
import java.util.Set;

/**
 * The mediation entry point: c() the instance, b() its settings, f() initialise, l() load a native,
 * n() load an interstitial, i() whether one is ready, z() show it. Loads succeed once initialised.
 */
public class d_2 {
    private static d_2 instance;
    private final e_2 settings = new e_2();
    private final Set<String> readyPlacements = new HashSet<>();
    boolean initialised;

    public static d_2 c() {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    public e_2 b() {
        return settings;
    }

    public void f(Activity activity, String appId, String clientKey, e_2 config, c_2 listener) {
        initialised = !appId.isEmpty() && !clientKey.isEmpty();
        post(() -> {
            if (initialised) {
                listener.onVideoReady(null);
            } else {
                listener.onVideoReady(new ConfigNode(101, "Invalid credentials"));
            }
        });
    }

    public void l(Activity activity, String placement, a_2 listener) {
        post(() -> {
            if (initialised) {
                listener.onNativeAdLoaded(new com.tapdaq.sdk.g.d_2());
            } else {
                listener.onAdFailed(new ConfigNode(100, "Not initialised"));
            }
        });
    }

    public void n(Activity activity, String placement, a_2 listener) {
        post(() -> {
            if (initialised) {
                readyPlacements.add(placement);
                listener.onAdLoaded();
            } else {
                listener.onAdFailed(new ConfigNode(100, "Not initialised"));
            }
        });
    }

    public boolean i(Activity activity, String placement) {
        return readyPlacements.contains(placement);
    }

    /** Shows the ready interstitial and closes it at once. */
    public void z(Activity activity, String placement, a_2 listener) {
        if (readyPlacements.remove(placement)) {
            listener.onAdShown(null);
            listener.onAdClosed(null);
        } else {
            listener.onShowError(new ConfigNode(102, "No ad ready"));
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
