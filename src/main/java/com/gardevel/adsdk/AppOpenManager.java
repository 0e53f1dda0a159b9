/*
 * Wraps one AdMob app-open ad for a single activity and ad unit: loadAd fetches and stores it, and
 * showAd displays it on that same activity. Call loadAd and wait for onSuccess before calling
 * showAd; calling showAd earlier reports an error at once. The stored ad is cleared once it is
 * shown or fails to show, so each load gives at most one display.
 */
package com.gardevel.adsdk;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Loads one AdMob app-open ad for an activity and shows it once. */
public class AppOpenManager {
    private final Activity activity;
    private final String adUnitId;
    private AppOpenAd appOpenAd;

    public AppOpenManager(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /**
     * Each call starts a new load. A later success replaces any ad stored earlier, and a failure
     * leaves the stored ad as it was.
     */
    public void loadAd(final OnAppOpenListener listener) {
        AppOpenAd.load(activity, adUnitId, new AdRequest.Builder().c(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                listener.onSuccess();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                listener.onError(error.c());
            }
        });
    }

    /** Shows the loaded ad; the listener hears when it closes, or at once when none is loaded. */
    public void showAd(final OnAppOpenListener listener) {
        if (appOpenAd == null) {
            listener.onError("App-open ad not loaded");
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                // Cleared before the listener runs, so a listener that calls showAd again gets the
                // not-loaded error rather than the spent ad.
                appOpenAd = null;
                listener.onError(error.c());
            }

            @Override
            public void a() {
                appOpenAd = null;
                listener.onSuccess();
            }
        });
        appOpenAd.show(activity);
    }

    public interface OnAppOpenListener {
        void onError(String message);

        void onSuccess();
    }
}
