package com.gardevel.adsdk;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * After an AdMob interstitial is shown, the stored ad is cleared. On dismiss it preloads the next
 * one, restarting the queue in ids type 2, then releases the pending caller. An ad that fails to
 * show is cleared and handled as dismissed.
 */
class AdmobFullScreenCallback extends FullScreenContentCallback {
    final AdmobInterstitialLoadCallback loadCallback;

    AdmobFullScreenCallback(AdmobInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        this.loadCallback.adManager.admobInterstitial = null;
        a();
    }

    @Override
    public void d() {
        this.loadCallback.adManager.admobInterstitial = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void a() {
        Log.d("TAG", "The ad was dismissed.");
        AdManager adManager = this.loadCallback.adManager;
        if (AdManager.admobIdsType == 2) {
            adManager.admobInterstitialId = adManager.cycleAdId(AdManager.admobNetwork, "I", "First");
        }

        // The reload happens before the caller is released, so the next request may find an ad
        // already loading.
        adManager.loadAdmobInterstitial(this.loadCallback.activity, adManager.admobInterstitialId);

        adManager.runPendingCallback();
    }
}
