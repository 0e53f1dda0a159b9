/*
 * Exercises AdManager filling a FrameLayout with banner, native, house and app-open ads, and its
 * full-screen preloads. Each test edits its own panel from Panel.load, and manager() caches it
 * before getting the AdManager, so edits must come before manager(). Some tests call manager()
 * again after more edits. shown() reads the container's first child; idle runs the posted
 * main-looper work, such as load callbacks. finished counts the callbacks passed to the app-open
 * and interstitial calls, which shows when the caller is released.
 */
package com.gardevel.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.d_2;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdContainersTest {
    private Activity activity;
    private JSONObject panel;
    private FrameLayout container;
    private int finished;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        panel = Panel.load();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // As the app starts before fetchConfig: Tapdaq is not initialised, so its loads fail.
        d_2.c().f(activity, "", "", d_2.c().b(), new com.tapdaq.sdk.m.c_2());
    }

    private AdManager manager() throws Exception {
        Panel.cache(activity, panel);
        return AdManager.getInstance(activity);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View shown() {
        return container.getChildAt(0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void bannerFillsTheContainerFromTheBannerOrder() throws Exception {
        AdManager manager = manager();
        // AdMob id first, Audience Network second; with the panel's default order the AdMob AdView
        // fills the container.
        manager.showBannerAd(container, "admob-banner-1", "fan-native-banner-1");
        idle();
        assertTrue(shown() instanceof AdView);

        // Without an AdMob id the Audience Network native banner shows once its media is in.
        Panel.placement(panel, "Admob").put("Banner1", "");
        // Caching again so the emptied Banner1 reaches the manager; showRandomBanner takes no ids
        // of its own.
        manager().showRandomBanner(container);
        idle();
        assertTrue(shown() instanceof NativeAdLayout);
        // Even after loading, the native banner keeps its media view GONE.
        assertEquals(View.GONE, shown().findViewById(ViewIds.native_ad_media).getVisibility());
    }

    @Test
    public void failingBannerIsClearedAndTheNextNetworkShows() throws Exception {
        // A loadable logo keeps the house banner from failing in turn.
        panel.getJSONArray("Advertise_List").getJSONObject(0).put("app_logo", "file:///android_asset/poster.png");
        Panel.settings(panel).put("app_adPlatformSequenceBanner", "Tapdaq,MyCustomAds");
        manager().showBannerAd(container, "", "");
        // The Tapdaq view goes in at once; its failed load is only handled once the looper idles.
        assertTrue(shown() instanceof TMBannerAdView);
        idle();
        // A single child after idling: the failed Tapdaq view was removed before the house banner
        // went in.
        assertEquals(1, container.getChildCount());
        assertEquals("Star Cinema", text(shown(), ViewIds.primary));
        assertEquals("Films every night", text(shown(), ViewIds.secondary));
    }

    @Test
    public void bannerAlternatesByRequestCount() throws Exception {
        Panel.settings(panel).put("app_howShowAdBanner", 1);
        AdManager manager = manager();
        manager.showBannerAd(container, "admob-banner-1", "fan-native-banner-1");
        // With app_howShowAdBanner 1, the first network in bannerQueue changes from one request to
        // the next.
        assertEquals("Admob", manager.bannerQueue.get(0));
        manager.showBannerAd(container, "admob-banner-1", "fan-native-banner-1");
        assertEquals("Facebookaudiencenetwork", manager.bannerQueue.get(0));
    }

    @Test
    public void nativeFillsTheContainerAndPreloadsTheNextOnce() throws Exception {
        AdManager manager = manager();
        manager.showNativeAd(container, "admob-native-1", "fan-native-1");
        idle();
        NativeAdView adView = shown().findViewById(ViewIds.uadview);
        assertEquals("Ad admob-native-1", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals(View.INVISIBLE, adView.getBodyView().getVisibility());
        // nativeLoadState is static and reads Loaded once the ad is in; admobNativeAd holds a
        // preloaded ad for the next call.
        assertEquals("Loaded", AdManager.nativeLoadState);
        assertNotNull(manager.admobNativeAd);

        // The preloaded ad is shown at once and the next one loads.
        container.removeAllViews();
        // The preloaded ad shows without any idle, and the next load starts, setting the state
        // back to Loading.
        manager.showNativeAd(container, "admob-native-1", "fan-native-1");
        assertNotNull(shown());
        assertEquals("Loading", AdManager.nativeLoadState);

        Panel.settings(panel).put("app_adPlatformSequenceNative", "Facebookaudiencenetwork");
        // Only an Audience Network id with that order alone; its native layout shows once the
        // looper idles.
        manager().showNativeAdAlternate(container, "", "fan-native-1");
        idle();
        assertTrue(shown() instanceof NativeAdLayout);
        assertEquals("Advertiser fan-native-1", text(shown(), ViewIds.native_ad_title));
    }

    @Test
    public void failingTapdaqNativeFallsThroughToTheHouseNative() throws Exception {
        panel.getJSONArray("Advertise_List").getJSONObject(0).put("app_banner", "file:///android_asset/poster.png")
                .put("app_logo", "file:///android_asset/poster.png");
        Panel.settings(panel).put("app_adPlatformSequenceNative", "Tapdaq,MyCustomAds");
        // Tapdaq fails only after the looper runs, so the container is still empty right after the
        // call.
        manager().showNativeAd(container, "", "");
        assertNull(shown());
        idle();
        assertEquals("Star Cinema", text(shown(), ViewIds.primary));
        // Rating and downloads are read from the house ad's entry in Advertise_List.
        assertEquals("4.5", text(shown(), ViewIds.txt_rate));
        assertEquals("10K+", text(shown(), ViewIds.txt_download));
    }

    @Test
    public void houseAdsRotateAndOpenTheirLinks() throws Exception {
        JSONArray ads = panel.getJSONArray("Advertise_List");
        // A second house ad copied from the first, with its own id, name, link and formats, so
        // showing rotates between the two.
        ads.put(new JSONObject(ads.getJSONObject(0).toString()).put("ad_id", 2).put("app_name", "Sky Sports")
                .put("app_packageName", "https://example.org/sky").put("app_AdFormat", "Native,NativeBanner"));
        Panel.settings(panel).put("app_adPlatformSequenceNative", "MyCustomAds").put("app_adPlatformSequenceBanner", "MyCustomAds");
        AdManager manager = manager();

        manager.showNativeAd(container, "", "");
        assertEquals("Star Cinema", text(shown(), ViewIds.primary));
        shown().findViewById(ViewIds.btn_action).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The first ad's link is opened as a market details URI, while the second's https link
        // below opens as given.
        assertEquals("market://details?id=com.example.starcinema", open.getDataString());

        manager.showNativeAd(container, "", "");
        assertEquals("Sky Sports", text(shown(), ViewIds.primary));
        shown().findViewById(ViewIds.icon).performClick();
        assertEquals("https://example.org/sky", shadowOf(activity).getNextStartedActivity().getDataString());

        // Banners rotate on their own, starting again at the first ad after the two natives.
        manager.showRandomBanner(container);
        assertEquals("Star Cinema", text(shown(), ViewIds.primary));
        manager.showRandomBanner(container);
        assertEquals("Sky Sports", text(shown(), ViewIds.primary));
    }

    @Test
    public void houseNativeWhoseBannerFailsGivesWayToTheNextNetwork() throws Exception {
        // House first, Audience Network next; the house native shows at once, before any idle.
        Panel.settings(panel).put("app_adPlatformSequenceNative", "MyCustomAds,Facebookaudiencenetwork");
        manager().showNativeAd(container, "", "fan-native-1");
        assertEquals("Star Cinema", text(shown(), ViewIds.primary));
        // The house ad's banner URL is empty, so Glide reports a failed load.
        for (int i = 0; i < 200 && !(shown() instanceof NativeAdLayout); i++) {
            // Up to 200 polls of 50 ms wait for the failed image load to swap in the Audience
            // Network layout; the real sleep gives Glide's threads time to report.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(shown() instanceof NativeAdLayout);
    }

    @Test
    public void appOpenShowsALoadedAdOrLoadsOneAndReleasesTheCaller() throws Exception {
        AdManager manager = manager();
        // With nothing loaded, the callback runs before any idle, and the idle that follows lets
        // the started load finish.
        manager.showAppOpen(activity, () -> finished++);
        assertEquals("nothing loaded: released at once", 1, finished);
        idle();

        // The ad loaded during that idle is shown and closed, which releases the caller a second
        // time.
        manager.showAppOpen(activity, () -> finished++);
        assertEquals("shown and closed", 2, finished);
        idle();

    }

    @Test
    public void appOpenLoadsNothingWithAdmobOff() throws Exception {
        // ad_showAdStatus 0 turns AdMob off, so the caller is released and no app-open manager is
        // made.
        Panel.placement(panel, "Admob").put("ad_showAdStatus", 0);
        AdManager manager = manager();
        manager.showAppOpen(activity, () -> finished++);
        assertEquals(1, finished);
        assertNull(appOpenManager(manager));
    }

    private static Object appOpenManager(AdManager manager) throws Exception {
        // appOpenManager is private, so reflection reads it; renaming that field breaks this test.
        java.lang.reflect.Field field = AdManager.class.getDeclaredField("appOpenManager");
        field.setAccessible(true);
        return field.get(manager);
    }

    @Test
    public void fullScreenPreloadsLoadOncePerIdAndTheNativeFullScreen() throws Exception {
        // Ids type 1 and ad_fullScreen native make the Audience Network slot preload a native for
        // full-screen use.
        Panel.placement(panel, "Admob").put("ad_loadAdIdsType", 1);
        Panel.placement(panel, "Facebookaudiencenetwork").put("ad_fullScreen", "native");
        AdManager manager = manager();
        manager.loadFullScreenAds(activity, "admob-interstitial-1", "fan-interstitial-1");
        idle();
        assertNotNull(manager.admobInterstitial);
        // Clearing the field shows whether the second call loads again; it stays null because that
        // id was loaded before.
        manager.admobInterstitial = null;
        manager.loadFullScreenAds(activity, "admob-interstitial-1", "fan-interstitial-1");
        idle();
        assertNull("the same id is not loaded again", manager.admobInterstitial);

        // The preloaded Audience Network native stands in for its interstitial.
        manager.showInterstitialAd(activity, () -> finished++, "Facebookaudiencenetwork", 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Advertiser fan-native-1", text(dialog.findViewById(ViewIds.native_ad_container), ViewIds.native_ad_title));
        dialog.findViewById(ViewIds.ImgClose).performClick();
        idle();
        assertEquals(1, finished);
    }

    @Test
    public void nativeAdsQueueStartsFromTheFirstQueuedIdsInIdsType2() throws Exception {
        // In ids type 2 the ids passed in are ignored: the first queued id is used and the next is
        // stored under ADMOB_I in prefs.
        Panel.placement(panel, "Admob").put("ad_loadAdIdsType", 2);
        AdManager manager = manager();
        manager.showNativeAdsQueue(activity, "ignored", "ignored");
        assertEquals("admob-interstitial-1", manager.admobInterstitialId);
        assertEquals("admob-interstitial-2", AdManager.prefs.getString("ADMOB_I", ""));
        idle();
        assertNotNull(manager.admobInterstitial);
    }
}
