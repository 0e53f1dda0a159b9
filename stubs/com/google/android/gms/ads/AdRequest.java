// Stand-in for the AdMob SDK (an ad service that cannot be had here): called members only.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    /** Answers a load as the network does, later on the main thread: an empty unit id fails. */
    public static void answer(String unitId, Runnable loaded, java.util.function.Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                failed.accept(new LoadAdError(1, "Invalid ad unit id"));
            } else {
                loaded.run();
            }
        });
    }

    public static class Builder {
        /** Builds the request. */
        public AdRequest c() {
            return new AdRequest();
        }
    }
}
