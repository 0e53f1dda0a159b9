// Stand-in for the Audience Network SDK (an ad service that cannot be had here): called members only.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class Loads {
    /** Answers a load later on the main thread, as the network does: an empty placement id fails. */
    static void answer(String placementId, Runnable loaded, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(placementId == null || placementId.isEmpty() ? failed : loaded);
    }
}
