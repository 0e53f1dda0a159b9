/*
 * Completes AdManager's AdMob interstitial loads: a loaded ad is stored on the manager with an
 * AdmobFullScreenCallback attached, and a failure clears the stored ad.
 */
package com.gardevel.adsdk;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
  final Activity activity;
  final AdManager adManager;

  AdmobInterstitialLoadCallback(AdManager adManager, Activity activity) {
    this.adManager = adManager;
    this.activity = activity;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError loadAdError) {
    Log.e("admob_fail_load", loadAdError.c());

    this.adManager.admobInterstitial = null;

    // In ids type 2, each failure takes the next stored id and retries, stopping once cycleAdId
    // returns "".
    if (AdManager.admobIdsType == 2) {
      this.adManager.admobInterstitialId = this.adManager.cycleAdId(AdManager.admobNetwork, "I", "Next");

      if (!this.adManager.admobInterstitialId.isEmpty()) {
        this.adManager.loadAdmobInterstitial(this.activity, this.adManager.admobInterstitialId);
      }
    }

  }

  @Override
  public void onAdLoaded(InterstitialAd interstitialAd) {
    this.adManager.admobInterstitial = interstitialAd;
    Log.e("ContentValues", "onAdLoaded");
    this.adManager.admobInterstitial.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
  }
}
