/*
 * Drives the ad manager under Robolectric with a panel document read from disk, which each test
 * edits, caches into shared preferences and turns into a fresh manager. fetchConfig reports
 * through a recording listener whose string log the tests compare in order, and each interstitial
 * request reports back by raising the finished counter, so tests count how many callers were
 * released. Static fields on the manager carry state between managers, so every manager is built
 * through managerWith, whose caching step also resets them. Main-looper idling lets posted loads,
 * callbacks and dialog timeouts run at chosen points.
 */
package com.gardevel.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.emi.cal.finance.planner.bitcloud.R;
import com.tapdaq.sdk.d_2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;
    /**
     * Read again in setUp before each test, so edits one test makes to it never reach the next.
     */
    private JSONObject panel;
    /**
     * Filled by recorder: the callback name, with its argument after a colon where the callback
     * has one.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Raised once per released caller and never reset inside a test, so asserts check its running
     * total.
     */
    private int finished;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        panel = Panel.load();
    }

    /**
     * The cache step clears the manager's static state before the constructor runs, so the new
     * manager sees only this panel.
     */
    private AdManager managerWith(JSONObject panel) throws Exception {
        Panel.cache(activity, panel);
        return new AdManager(activity);
    }

    private final AdListener recorder = new AdListener() {
        @Override public void onStart() { calls.add("start"); }
        @Override public void onRedirect(String message) { calls.add("redirect:" + message); }
        @Override public void onSuccess() { calls.add("success"); }
        @Override public void onUpdate(String message) { calls.add("update:" + message); }
        @Override public void onResponse(JSONObject response) { calls.add("response:" + response); }
    };

    @Test
    public void fetchConfigAppliesThePanelAndReportsSuccess() throws Exception {
        panel.put("EXTRA_DATA", new JSONObject().put("appName", "TV"));
        // NativeBanner2 and Banner2 are the two values the last two assertions read back, so they
        // show which custom-ad placement was used.
        Panel.placement(panel, "MyCustomAds").put("NativeBanner2", "low").put("Banner2", "house-banner");
        AdManager manager = managerWith(panel);
        // A new manager applies the cached panel at once, without callbacks.
        assertEquals("admob-banner-1", AdManager.admobBannerIds[0]);
        assertTrue(calls.isEmpty());

        manager.fetchConfig(recorder, 7);

        // EXTRA_DATA alone is passed to onResponse, success follows, and onStart is never
        // recorded.
        assertEquals(Arrays.asList("response:{\"appName\":\"TV\"}", "success"), calls);
        assertEquals("{\"appName\":\"TV\"}", AdManager.extraDataJson);
        // The interstitial network order is stored in the manager's preferences as one
        // comma-separated string.
        assertEquals("Admob,Facebookaudiencenetwork,AppNext,Tapdaq,MyCustomAds",
                AdManager.prefs.getString("app_adPlatformSequenceInterstitial", ""));
        assertEquals("tapdaq-client-key", AdManager.prefs.getString("TAPDAQ_ClientKey", ""));
        // No listed package is installed, so the custom-ad mode drops to "low" and reads its own placement.
        assertEquals("low", AdManager.customAdMode);
        assertEquals("house-banner", AdConfig.bannerPrimary);
    }

    @Test
    public void fetchConfigRedirectsOrAsksForAnUpdateFirst() throws Exception {
        Panel.settings(panel).put("app_redirectOtherAppStatus", 1).put("app_newPackageName", "com.example.next");
        managerWith(panel).fetchConfig(recorder, 7);
        // Only the last callback is checked; the redirect carries app_newPackageName as its
        // message.
        assertEquals("redirect:com.example.next", calls.get(calls.size() - 1));

        calls.clear();
        // Redirect is off and the update dialog on, and 7 is in the list 6,7, so version 7 is
        // asked to update; the message still carries app_newPackageName.
        Panel.settings(panel).put("app_redirectOtherAppStatus", 0).put("app_updateAppDialogStatus", 1).put("app_versionCode", "6,7");
        managerWith(panel).fetchConfig(recorder, 7);
        assertEquals("update:com.example.next", calls.get(calls.size() - 1));

        calls.clear();
        // Version 8 is not in 6,7, so no update is asked and the run ends with success.
        managerWith(panel).fetchConfig(recorder, 8);
        assertEquals("success", calls.get(calls.size() - 1));
    }

    /**
     * Applies the configuration and requests both full-screen ads, then idles so the posted loads
     * finish before any show.
     */
    private AdManager readyManager() throws Exception {
        AdManager manager = managerWith(panel);
        manager.fetchConfig(recorder, 1);
        manager.loadFullScreenAds(activity, "admob-interstitial-1", "fan-interstitial-1");
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    @Test
    public void interstitialShowsTheFirstReadyNetworkAndReleasesTheCallerOnClose() throws Exception {
        AdManager manager = readyManager();
        // An empty network name with frequency 0 lets the manager take the first network in its
        // queue that has an ad ready.
        manager.showInterstitialAd(activity, () -> finished++, "", 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, finished);
        // The shown AdMob ad was consumed and the next one is loading.
        assertEquals("Admob", manager.interstitialQueue.get(0));

        // Naming a network shows from that network only; each call releases the caller once.
        manager.showInterstitialAd(activity, () -> finished++, "Facebookaudiencenetwork", 0);
        assertEquals(2, finished);

        manager.showInterstitialAd(activity, () -> finished++, "Tapdaq", 0);
        assertEquals(3, finished);
    }

    @Test
    public void interstitialReleasesTheCallerWhenNothingShows() throws Exception {
        AdManager manager = managerWith(panel);
        // No configuration fetched and nothing loaded, yet the caller is released at once.
        manager.showInterstitialAd(activity, () -> finished++, "Admob", 0);
        assertEquals("nothing loaded yet", 1, finished);

        manager = readyManager();
        manager.showInterstitialAd(activity, () -> finished++, "", 2);
        manager.showInterstitialAd(activity, () -> finished++, "", 2);
        // With frequency 2 the first request shows and the second is skipped, and both release the
        // caller: 1 + 2 = 3.
        assertEquals("the second request is skipped by the frequency", 3, finished);

        // Audience Network in native mode, its native still loading and no interstitial id given.
        Panel.placement(panel, "Facebookaudiencenetwork").put("ad_fullScreen", "native");
        manager = managerWith(panel);
        // Empty ids leave no interstitial to load, and without looper time the native ad has not
        // arrived.
        manager.loadFullScreenAds(activity, "", "");
        manager.showInterstitialAd(activity, () -> finished++, "Facebookaudiencenetwork", 0);
        assertEquals("no Audience Network ad to show", 4, finished);

        // The ready Tapdaq ad is taken elsewhere while the wait dialog shows.
        Panel.settings(panel).put("app_dialogBeforeAdShow", 1);
        manager = readyManager();
        manager.showInterstitialAd(activity, () -> finished++, "Tapdaq", 0);
        d_2.c().z(activity, "default", new com.tapdaq.sdk.m.a_2());
        // Idling the full dialog timeout lets the delayed show run after the ad is gone, so the
        // caller is released with nothing shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(AdManager.dialogTimeoutSeconds));
        assertEquals("the Tapdaq ad fails to show", 5, finished);

        Panel.settings(panel).put("app_adShowStatus", 0);
        managerWith(panel).showInterstitialAd(activity, () -> finished++, "", 0);
        assertEquals("ads are off", 6, finished);
    }

    @Test
    public void houseInterstitialShowsTheListedAppUntilClosedThenTheNext() throws Exception {
        JSONArray ads = panel.getJSONArray("Advertise_List");
        // A copy of the first house ad with its own id and name gives the rotation two apps.
        ads.put(new JSONObject(ads.getJSONObject(0).toString()).put("ad_id", 2).put("app_name", "Moon Radio"));
        AdManager manager = managerWith(panel);
        manager.fetchConfig(recorder, 1);
        // Unlike network ads, the house dialog holds the caller: finished stays 0 until close is
        // pressed.
        manager.showInterstitialAd(activity, () -> finished++, "MyCustomAds", 0);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomAdDialog);
        assertTrue(dialog.isShowing());
        assertEquals("Star Cinema", ((TextView) dialog.findViewById(R.id.txt_app_name)).getText().toString());
        assertEquals(0, finished);
        dialog.findViewById(R.id.btn_install).performClick();
        assertEquals("market://details?id=com.example.starcinema", shadowOf(activity).getNextStartedActivity().getDataString());

        dialog.findViewById(R.id.ImgClose).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, finished);

        // The house interstitials take turns.
        manager.showInterstitialAd(activity, () -> finished++, "MyCustomAds", 0);
        assertEquals("Moon Radio", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_app_name)).getText().toString());
    }

    @Test
    public void tapdaqNativeFillsTheContainer() throws Exception {
        // Tapdaq is the only native network, so the container can hold only its layout.
        Panel.settings(panel).put("app_adPlatformSequenceNative", "Tapdaq");
        FrameLayout container = new FrameLayout(activity);
        readyManager().showNativeAd(container, "", "");
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one child: the ad layout is the container's only view and is left visible.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof NativeAdLayoutTapdaq);
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
    }

    @Test
    public void tapdaqNativeFullScreenShowsThePreloadedNativeElseTheReadyInterstitial() throws Exception {
        // Native full-screen mode makes a Tapdaq interstitial request show the preloaded native ad
        // in a dialog.
        Panel.placement(panel, "Tapdaq").put("ad_fullScreen", "native");
        AdManager manager = readyManager();
        manager.showInterstitialAd(activity, () -> finished++, "Tapdaq", 0);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((FrameLayout) dialog.findViewById(R.id.NativeAdsInterstitalLayout)).getChildAt(0) instanceof NativeFullScreenAdLayoutTapdaq);
        dialog.findViewById(R.id.ImgClose).performClick();
        // Up to the dismiss callback, which releases the caller and starts the next native load.
        for (int i = 0; i < 10 && finished == 0; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(1, finished);

        // The next native is still loading, so the ready Tapdaq interstitial shows instead.
        assertTrue(d_2.c().i(activity, "default"));
        manager.showInterstitialAd(activity, () -> finished++, "Tapdaq", 0);
        // Showing consumed the ready interstitial, so the check now reports false.
        assertFalse(d_2.c().i(activity, "default"));
        assertEquals(2, finished);

        // The closed dialog loaded the next native.
        shadowOf(Looper.getMainLooper()).idle();
        manager.showInterstitialAd(activity, () -> finished++, "Tapdaq", 0);
        // The native is ready again, so a new dialog opens rather than the closed one.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void idRulesRotateQueueAndAlternate() throws Exception {
        Panel.placement(panel, "Admob").put("Interstitial3", "admob-interstitial-3");
        // A third AdMob id and app_howShowAdInterstitial 1, which selects the alternate order
        // checked at the end.
        Panel.settings(panel).put("app_howShowAdInterstitial", 1);
        AdManager manager = readyManager();

        // pickAdId: the counter starts at 0 and is raised before the pick, so the preload took the second id.
        assertEquals("admob-interstitial-2", manager.admobInterstitialId);
        // The argument is ignored once the panel has ids; each load takes the next id, wrapping
        // from the third back to the first.
        manager.loadAdmobInterstitial(activity, "ignored");
        assertEquals("admob-interstitial-3", manager.admobInterstitialId);
        manager.loadAdmobInterstitial(activity, "ignored");
        assertEquals("admob-interstitial-1", manager.admobInterstitialId);

        // cycleAdId: "First" restarts the queue, "Next" walks it until it is empty.
        assertEquals("admob-interstitial-1", manager.cycleAdId(AdManager.admobNetwork, "I", "First"));
        assertEquals("admob-interstitial-2", manager.cycleAdId(AdManager.admobNetwork, "I", "Next"));
        assertEquals("admob-interstitial-3", manager.cycleAdId(AdManager.admobNetwork, "I", "Next"));
        // Past the last id Next returns an empty string rather than wrapping.
        assertEquals("", manager.cycleAdId(AdManager.admobNetwork, "I", "Next"));

        // Alternate order: the request count picks the head, the sequence follows without it.
        shadowOf(Looper.getMainLooper()).idle();
        manager.showInterstitialAd(activity, () -> finished++, "", 0);
        // First request, count 0: Admob heads and the rest follow in sequence order.
        assertEquals(Arrays.asList("Admob", "Facebookaudiencenetwork", "AppNext", "Tapdaq", "MyCustomAds"), manager.interstitialQueue);
        manager.showInterstitialAd(activity, () -> finished++, "", 0);
        // Second request, count 1: Audience Network heads and Admob moves behind it, the rest
        // unchanged.
        assertEquals(Arrays.asList("Facebookaudiencenetwork", "Admob", "AppNext", "Tapdaq", "MyCustomAds"), manager.interstitialQueue);
        assertEquals(2, finished);
    }
}
