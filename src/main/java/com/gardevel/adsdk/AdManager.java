/*
 * Shows ads from several networks, driven by a JSON configuration kept in SharedPreferences. The
 * constructor and fetchConfig parse that configuration into static fields and preference keys, and
 * fetchConfig also starts the enabled SDKs unless a redirect or update is due. Each banner, native
 * or full-screen request builds a queue of network names and tries its head. That queue comes
 * either from a fixed sequence or from an alternate list rotated by a request counter, and a
 * network that is off, not ready or failing hands the turn to the next name. Full-screen paths
 * share one static pendingCallback, which runPendingCallback fires and clears when an ad closes,
 * fails or the queue runs out. The load*Sequence methods must run before the show helpers, because
 * they set the ids and queues those helpers read.
 */
package com.gardevel.adsdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.ads.interstitial.InterstitialConfig;
import com.appnext.base.Appnext;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdOpened;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.gardevel.adsdk.callbacks.TapdaqVideoCallback;
import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.FlagStatus;
import com.tapdaq.sdk.config.AdSizes;
import com.tapdaq.sdk.config.ConfigNode;
import com.tapdaq.sdk.d_2;
import com.tapdaq.sdk.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * getInstance keeps one shared instance, though the public constructor can create more.
 * Configuration lives in static fields that every instance and caller reads and writes. Loaded
 * ads, network queues and the current ids are held per instance.
 */
public class AdManager {

    /**
     * Reassigned by getInstance on every call and by the constructor, so it holds whatever context
     * was passed last. Tapdaq setup, AdUtils.resolveId and the Tapdaq banner and native paths cast
     * it to Activity, which throws ClassCastException unless that last context was an Activity.
     */
    static Context appContext;
    private static AdManager instance;
    /**
     * A preferences file named after the package, opened in the constructor. Static helpers such
     * as loadSavedSettings, initSdks and isUpdateRequired read it directly, so an instance must
     * exist first or prefs is still null.
     */
    public static SharedPreferences prefs;
    /**
     * These are defaults until loadSavedSettings or fetchConfig copies the matching APP_SETTINGS
     * values over them. vpnCountries is replaced only when the configured list is non-empty.
     */
    public static int vpnStatus = 1;
    public static String vpnPackageName = "com.example.cloudvpn";
    public static String vpnCarrierId = "YOUR_CARRIER_ID";
    public static int vpnAutoConnect = 0;
    public static String appExtra1 = "";
    public static int appExtra2 = 0;

    public static int appConfigResponse = 0;
    public static String appExtra3 = "";
    public static String contactEmail = "";
    public static int nativeButtonBlink = 0;
    /**
     * Holds either "full" or "low" and starts as "full". Its value before a parse decides which
     * pair of MyCustomAds keys that parse reads (NativeBanner2/3 in "full", AppOpen2/3 in "low"),
     * so two parses in a row can read different keys.
     */
    public static String customAdMode = "full";
    /**
     * Set by fetchConfig from EXTRA_DATA, and only after listener.onResponse has returned without
     * throwing.
     */
    public static String extraDataJson = "";


    /**
     * Queue entries are matched against these names exactly, case included; interstitials also
     * accept the literal "AppNext". An entry that matches nothing falls to the final else branch,
     * and the queue moves on. tapdaqNetwork and customNetwork also serve as keys inside the
     * PLACEMENT object.
     */
    public static String admobNetwork = "Admob";
    public static String facebookNetwork = "Facebookaudiencenetwork";
    public static String tapdaqNetwork = "Tapdaq";
    public static String customNetwork = "MyCustomAds";

    /**
     * Counts Facebook full-screen turns that reached a Facebook branch. In "alternate" mode an
     * even count picks interstitial and an odd count picks native. It only increases in those two
     * branches, so a turn where the Facebook ad object is null leaves the parity unchanged.
     */
    int facebookShowCount = 0;

    /**
     * These start at -1, so the first increment gives 0. That makes the first alternate request
     * take entry 0 and lets the first interstitial pass the frequency check, since 0 % n == 0.
     * fullscreenShowCount differs from the others: it counts only interstitial requests that get
     * past adShowStatus and the frequency gate.
     */
    public static int bannerRequestCount = -1;
    public static int nativeRequestCount = -1;
    public static int interstitialRequestCount = -1;
    public static int fullscreenShowCount = -1;

    public static String privacyPolicyLink = "";
    public static int updateDialogStatus = 0;
    /**
     * When this is 1, the AdMob, Facebook interstitial and Tapdaq interstitial shows first display
     * progressDialog. The ad itself is shown from the timer's onFinish.
     */
    public static int dialogBeforeAdShow = 0;
    public static int redirectOtherAppStatus = 0;

    /**
     * A value of 0 makes every load and sequence method return early. loadInterstitialSequence
     * still releases its callback at once in that case.
     */
    public static int adShowStatus = 1;
    public static int mainClickCount = 0;
    public static int innerClickCount = 0;

    public static String admobAppId = "";
    public static String[] vpnCountries = {};
    /**
     * Each array has five slots, but the config parse fills only some of them: banner slot 0,
     * native and app-open slots 0 and 1, and interstitial slots 0 to 4. pickAdId and joinIds skip
     * empty slots, so rotation cycles only through ids that are configured.
     */
    public static String[] admobBannerIds = {"", "", "", "", ""};
    public static String[] admobInterstitialIds = {"", "", "", "", ""};
    public static String[] admobNativeIds = {"", "", "", "", ""};
    public static String[] admobAppOpenIds = {"", "", "", "", ""};

    /**
     * These follow the AdMob layout. Interstitial slots 0 to 4 and native slots 0 and 1 are
     * filled; banner and native banner use slot 0 only.
     */
    public static String[] facebookInterstitialIds = {"", "", "", "", ""};
    public static String[] facebookBannerIds = {"", "", "", "", ""};
    public static String[] facebookNativeBannerIds = {"", "", "", "", ""};
    public static String[] facebookNativeIds = {"", "", "", "", ""};

    /**
     * A value of 1 enables a network. Any other value makes its branches in the show methods fall
     * through, and initSdks skips starting its SDK.
     */
    public static int admobShowStatus = 0;
    public static int facebookShowStatus = 0;
    public static int appNextShowStatus = 0;
    public static int tapdaqShowStatus = 0;
    public static int customShowStatus = 0;

    /**
     * Holds "interstitial", "native" or "alternate". showInterstitialByNetwork resolves
     * "alternate" on each call from the network's show-count parity. loadFullScreenAds preloads a
     * native for any value other than "interstitial".
     */
    public static String facebookFullScreenMode = "interstitial";
    public static String admobFullScreenMode = "interstitial";
    public static String tapdaqFullScreenMode = "interstitial";
    /**
     * Guards the AdMob native preload in populateAdmobNativeView. nativeLoadState moves from Start
     * to Loading, then to Loaded or Fail. A preload starts when the state is "Fail", or when it is
     * "Start" and nativeLoadAllowed is true. In Loading or Loaded the preload is skipped, so only
     * one request is in flight and a parked ad is not overwritten.
     */
    public static boolean nativeLoadAllowed = true;
    public static String nativeLoadState = "Start";

    /**********
     * ads ids type
     * 0 = rotate through the configured ids
     * 1 = use the id that was passed in
     * 2 = walk the ids one by one, moving on after a load error
     */

    public static int admobIdsType = 0;
    public static int facebookIdsType = 0;

    /**
     * Rebuilt on every showInterstitialByNetwork call. It is shown only when dialogBeforeAdShow is
     * 1, and the timer dismisses it before the ad appears.
     */
    private Dialog progressDialog;
    /**
     * Sets the delay before a full-screen show that uses the progress dialog. The timer runs
     * dialogTimeoutSeconds * 1000 ms, so the default of 2 gives 2000 ms.
     */
    public static int dialogTimeoutSeconds = 2;

    /**
     * Starts only the SDKs whose show status is 1. fetchConfig calls this on its success branch,
     * so the statuses come from the response it just parsed. Tapdaq also needs both saved
     * credential keys to be non-empty.
     */
    private static void initSdks() {

        //Admob
        if (admobShowStatus == 1) {
            MobileAds.initialize(appContext, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    Log.e("admob_init", "Success");
                }
            });

            List<String> testDeviceIds = Arrays.asList("C1D99223FE92CBF7DC7D28879FE7A64B");
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).a());
        }
        //Facebook
        if (facebookShowStatus == 1) {
            AudienceNetworkAds.initialize(appContext);
            AdSettings.addTestDevice("283b8901-e9d1-4310-9d3a-403c5caa2460");
        }

        //Appnext
        if (appNextShowStatus == 1) {
            Appnext.init(appContext);
        }

        // The config parse saves these from the Tapdaq AppID and Banner1 fields, and the Banner1
        // value is used here as the client key.
        String tpAppId = AdManager.prefs.getString("TAPDAQ_AppID", "");
        String tpClientKey = AdManager.prefs.getString("TAPDAQ_ClientKey", "");
        //Tapdaq
        if (tapdaqShowStatus == 1 && !tpAppId.isEmpty() && !tpClientKey.isEmpty()) {
            e_2 config = d_2.c().b();
            config.y(FlagStatus.TRUE);
            config.q(FlagStatus.TRUE);
            config.o(FlagStatus.FALSE);
            config.p(true);

            // Needs appContext to be an Activity. The video callback overrides only pass through
            // to the base class.
            d_2.c().f(((Activity) appContext), tpAppId, tpClientKey, config, new TapdaqVideoCallback() {
                @Override
                public void onVideoReady(ConfigNode error) {
                    super.onVideoReady(error);
                }

                @Override
                public void onVideoClosed() {
                    super.onVideoClosed();
                }
            });
        }
    }

    /**
     * AdmobInterstitialLoadCallback sets this when a load succeeds and clears it when a load
     * fails. AdmobFullScreenCallback clears it once the ad is shown or fails to show.
     * showInterstitialByNetwork treats a non-null value as ready to show.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;

    /**
     * Replaced by every loadFacebookInterstitial call. Readiness is checked with isAdLoaded, so a
     * non-null value may still be loading.
     */
    private InterstitialAd facebookInterstitial;
    int rotationCounter = 0;
    int tapdaqShowCount = 0;
    /**
     * Created by loadAppNextInterstitial, which loadFullScreenAds calls only when AppNext is
     * enabled and an id is saved. The AppNext branch is skipped while this is null.
     */
    Interstitial appNextInterstitial;
    /**
     * Current ids for the banner and native sequences. loadBannerSequence and loadNativeSequence
     * set them, and a pickAdId rotation may replace them later. They are null until those methods
     * run.
     */
    String admobBannerId, facebookNativeBannerId, admobNativeId;

    /**
     * Holds a preloaded AdMob native waiting to be shown. populateAdmobNativeView clears it after
     * displaying an ad and may refill it through its own preload.
     */
    com.google.android.gms.ads.nativead.NativeAd admobNativeAd = null; //Native Loading Purpose
    /**
     * The Facebook native used by the full-screen native dialog. loadFacebookNative loads it, and
     * it is destroyed and reloaded when the dialog closes. showFacebookNative uses a separate
     * local ad instead.
     */
    private NativeAd nativeAd;

    /**
     * Holds a preloaded Tapdaq native for the full-screen dialog; null means none is ready. The
     * dialog clears it on dismiss and then starts another preload.
     */
    private com.tapdaq.sdk.g.d_2 tapdaqNativeAd;
    /**
     * Holds the id of the last AdMob interstitial request, after any rotation. loadFullScreenAds
     * skips a reload when the requested id equals it, and ids type 2 overwrites it at each queue
     * step.
     */
    String admobInterstitialId = "";
    /**
     * The Facebook interstitial id plays the same role as the AdMob one. tapdaqPlacement is the
     * placement used by every Tapdaq call, and appOpenId is the app-open id reused by showAppOpen.
     */
    private String facebookInterstitialId = "", tapdaqPlacement = "default", appOpenId = "";
    /**
     * One queue per ad kind, where index 0 is the network currently being tried. The showNext*
     * methods remove that head before trying the new one. Each sequence call replaces its queue,
     * so a new request abandons the remainder of an older one.
     */
    ArrayList<String> bannerQueue = new ArrayList<String>();
    ArrayList<String> nativeQueue = new ArrayList<String>();
    ArrayList<String> interstitialQueue = new ArrayList<String>();
    private AppOpenManager appOpenManager;

    /**
     * House ads parsed from the "ad_pref" preferences. pickAdvertise refills this list only while
     * it is empty.
     */
    public static List<AdItem> advertiseList = new ArrayList<AdItem>();
    /**
     * Per-format positions into the matching house ads, read by pickAdvertise. The show code
     * advances the Native, NativeBanner and Interstitial counters after a house ad is displayed.
     */
    public static int bannerRotation = 0;
    public static int nativeBannerRotation = 0;
    public static int nativeRotation = 0;
    public static int interstitialRotation = 0;
    public static int appOpenRotation = 0;

    // Shared Preference setter for Admob and Facebook
    final String cycleAdId(String network, String type, String mode) {
        // Implements ids type 2 as a queue stored in prefs under ADMOB_I or FACEBOOK_I, for
        // interstitials only (type "I"). "First" returns slot 0 and stores the remaining non-empty
        // slots; "Next" pops the head of the stored list and stores the rest. Example with slots
        // {A, B, "", C, ""}: First returns A and stores "B,C"; Next returns B and stores "C"; Next
        // returns C and stores ""; a further Next returns "". Any other network, type or mode
        // returns "".
        String adId = "";

        if (mode.equals("First")) {

            SharedPreferences.Editor editor = prefs.edit();

            if (network.equals(admobNetwork)) {

                if (type.equals("I")) {
                    adId = admobInterstitialIds[0];
                    editor.putString("ADMOB_I", joinIds(admobInterstitialIds));
                }
            } else if (network.equals(facebookNetwork)) {

                if (type.equals("I")) {
                    adId = facebookInterstitialIds[0];
                    editor.putString("FACEBOOK_I", joinIds(facebookInterstitialIds));
                }
            }
            // commit writes synchronously, so a load-error callback that calls "Next" right
            // afterwards sees the list just stored.
            editor.commit();
        } else if (mode.equals("Next")) {
            SharedPreferences.Editor editor = prefs.edit();
            if (network.equals(admobNetwork)) {
                if (type.equals("I")) {
                    String ids = prefs.getString("ADMOB_I", "");
                    if (!ids.isEmpty()) {
                        // split drops trailing empty strings. joinIds then leaves out index 0,
                        // which is the id being returned.
                        String[] IDsArr = ids.split(",");
                        adId = IDsArr[0];
                        editor.putString("ADMOB_I", joinIds(IDsArr));
                    }
                }
            } else if (network.equals(facebookNetwork)) {

                if (type.equals("I")) {
                    String ids = prefs.getString("FACEBOOK_I", "");
                    if (!ids.isEmpty()) {
                        String[] IDsArr = ids.split(",");
                        adId = IDsArr[0];
                        editor.putString("FACEBOOK_I", joinIds(IDsArr));
                    }
                }
            }
            editor.commit();
        }
        return adId;

    }


    /**
     * Replaces appContext with the given context on every call, even when the instance already
     * exists, so later reads of appContext see the latest caller's context. The constructor, and
     * with it loadSavedSettings, runs only on the first call.
     */
    public static AdManager getInstance(Context context) {
        appContext = context;
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    /**
     * Picks ids round-robin for one network and ad type. A counter in prefs under
     * count_<network>_<type> is incremented first, and the id at count % (number of non-empty ids)
     * is returned. loadSavedSettings and fetchConfig reset the counters to 0, so with two ids X
     * and Y the calls after a reset return Y, X, Y and so on. With one id, that id is always
     * returned. An unknown network/type pair sees only empty slots and returns "".
     */
    private String pickAdId(String networkName, String adType) {

        String adId = "";
        String[] ids = {"", "", "", "", ""};

        int count = 0;
        SharedPreferences.Editor editor = prefs.edit();
        if (networkName.equals(admobNetwork)) {


            if (adType.equals("B")) {
                ids = admobBannerIds;
                count = prefs.getInt("count_admob_B", 0);
                count++;
                editor.putInt("count_admob_B", count);
            } else if (adType.equals("I")) {
                ids = admobInterstitialIds;
                count = prefs.getInt("count_admob_I", 0);
                count++;
                editor.putInt("count_admob_I", count);
            } else if (adType.equals("N")) {
                ids = admobNativeIds;
                count = prefs.getInt("count_admob_N", 0);
                count++;
                editor.putInt("count_admob_N", count);
            } else if (adType.equals("AO")) {
                ids = admobAppOpenIds;
                count = prefs.getInt("count_admob_AO", 0);
                count++;
                editor.putInt("count_admob_AO", count);
            }

        } else if (networkName.equals(facebookNetwork)) {

            if (adType.equals("B")) {
                ids = facebookBannerIds;
                count = prefs.getInt("count_facebook_B", 0);
                count++;
                editor.putInt("count_facebook_B", count);
            } else if (adType.equals("I")) {
                ids = facebookInterstitialIds;
                count = prefs.getInt("count_facebook_I", 0);
                count++;
                editor.putInt("count_facebook_I", count);
            } else if (adType.equals("N")) {
                ids = facebookNativeIds;
                count = prefs.getInt("count_facebook_N", 0);
                count++;
                editor.putInt("count_facebook_N", count);
            } else if (adType.equals("NB")) {
                ids = facebookNativeBannerIds;
                count = prefs.getInt("count_facebook_NB", 0);
                count++;
                editor.putInt("count_facebook_NB", count);
            }

        }

        editor.commit();
        final ArrayList<String> list = new ArrayList<String>();
        for (int j = 0; j < ids.length; j++) {
            if (!ids[j].isEmpty()) {
                list.add(ids[j]);
            }
        }
        // The list of non-empty ids holds at most five entries, so these five remainder cases
        // cover every possible index.
        if (list.size() != 0) {
            if ((count % list.size()) == 0) {
                adId = list.get(0);
            } else if ((count % list.size()) == 1) {
                adId = list.get(1);
            } else if ((count % list.size()) == 2) {
                adId = list.get(2);
            } else if ((count % list.size()) == 3) {
                adId = list.get(3);
            } else if ((count % list.size()) == 4) {
                adId = list.get(4);
            }
        }


        return adId;
    }


    /**
     * Holds the single caller waiting for a full-screen ad to finish. loadInterstitialSequence and
     * showAppOpen overwrite it, so a new request drops any earlier waiter without calling it.
     * runPendingCallback fires it and then clears it.
     */
    static OnAdFinishedListener pendingCallback;

    /**
     * Rebuilds runtime settings from the JSON saved under "response" without calling a listener or
     * starting any SDK. The rotation counters are reset first, whether or not a saved response
     * exists. Every key is read with a throwing getter, so one missing or mistyped key stops the
     * parse at that point. Fields before it keep their new values, later fields keep their old
     * ones, and editor2 is never committed.
     */
    public static void loadSavedSettings() {
        String savedRes = prefs.getString("response", "");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("count_admob_B", 0);
        editor.putInt("count_admob_I", 0);
        editor.putInt("count_admob_N", 0);

        editor.putInt("count_admob_AO", 0);

        editor.putInt("count_facebook_B", 0);
        editor.putInt("count_facebook_NB", 0);
        editor.putInt("count_facebook_I", 0);
        editor.putInt("count_facebook_N", 0);


        editor.commit();

        //if saved_data Exists
        if (!savedRes.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(savedRes);

                JSONObject app_settings = jsonObject.getJSONObject("APP_SETTINGS");

                appExtra1 = app_settings.getString("app_extra1");
                appExtra2 = app_settings.getInt("app_extra2");
                appExtra3 = app_settings.getString("app_extra3");
                nativeButtonBlink = app_settings.getInt("NativeAdButtonBlink");

                appConfigResponse = app_settings.getInt("appConfigAJResponse");
                contactEmail = app_settings.getString("appContactEmailID");
                vpnAutoConnect = app_settings.getInt("appVpnAutoConnect");
                String countriesList = app_settings.getString("appVpnCountryList");
                vpnStatus = app_settings.getInt("appVpnStatus");
                // An empty country list leaves the previous vpnCountries in place instead of
                // clearing it.
                if (!countriesList.isEmpty()) {
                    vpnCountries = countriesList.split(",");
                }
                vpnCarrierId = app_settings.getString("appVpnCarrierID");

                privacyPolicyLink = app_settings.getString("app_privacyPolicyLink");
                updateDialogStatus = app_settings.getInt("app_updateAppDialogStatus");
                redirectOtherAppStatus = app_settings.getInt("app_redirectOtherAppStatus");

                dialogBeforeAdShow = app_settings.getInt("app_dialogBeforeAdShow");
                adShowStatus = app_settings.getInt("app_adShowStatus");
                mainClickCount = app_settings.getInt("app_mainClickCntSwAd");
                innerClickCount = app_settings.getInt("app_innerClickCntSwAd");
                // Saved as a boolean from a 0/1 flag, where only 1 counts as on.
                boolean appOpen = app_settings.getInt("app_AppOpenAdStatus") == 1;
                SharedPreferences.Editor editor2 = prefs.edit();

                // These values are mirrored into preferences because the sequence methods and
                // isUpdateRequired read their settings from prefs rather than from the static
                // fields.
                editor2.putString("app_name", app_settings.getString("app_name"));
                editor2.putString("app_logo", app_settings.getString("app_logo"));
                editor2.putString("app_accountLink", app_settings.getString("app_accountLink"));

                editor2.putString("app_privacyPolicyLink", privacyPolicyLink);
                editor2.putInt("app_updateAppDialogStatus", updateDialogStatus);
                editor2.putString("app_versionCode", app_settings.getString("app_versionCode"));
                editor2.putInt("app_redirectOtherAppStatus", redirectOtherAppStatus);
                editor2.putString("app_newPackageName", app_settings.getString("app_newPackageName"));

                editor2.putInt("app_adShowStatus", adShowStatus);
                editor2.putInt("app_howShowAdInterstitial", app_settings.getInt("app_howShowAdInterstitial"));
                editor2.putString("app_adPlatformSequenceInterstitial", app_settings.getString("app_adPlatformSequenceInterstitial"));
                editor2.putString("app_alernateAdShowInterstitial", app_settings.getString("app_alernateAdShowInterstitial"));
                editor2.putInt("app_howShowAdNative", app_settings.getInt("app_howShowAdNative"));
                editor2.putString("app_adPlatformSequenceNative", app_settings.getString("app_adPlatformSequenceNative"));
                editor2.putString("app_alernateAdShowNative", app_settings.getString("app_alernateAdShowNative"));
                editor2.putInt("app_howShowAdBanner", app_settings.getInt("app_howShowAdBanner"));
                editor2.putString("app_adPlatformSequenceBanner", app_settings.getString("app_adPlatformSequenceBanner"));
                editor2.putString("app_alernateAdShowBanner", app_settings.getString("app_alernateAdShowBanner"));
                editor2.putInt("app_mainClickCntSwAd", mainClickCount);
                editor2.putInt("app_innerClickCntSwAd", innerClickCount);
                editor2.putBoolean("app_AppOpenAdStatus", appOpen);

                JSONObject selected_ads_network = jsonObject.getJSONObject("PLACEMENT");
                JSONObject admob = selected_ads_network.getJSONObject("Admob");
                admobShowStatus = admob.getInt("ad_showAdStatus");
                admobFullScreenMode = admob.getString("ad_fullScreen");
                admobIdsType = admob.getInt("ad_loadAdIdsType");

                admobAppId = admob.getString("AppID");
                // Only slot 0 of the AdMob banner ids is filled, so banner rotation returns
                // Banner1 whenever that value is set.
                admobBannerIds[0] = admob.getString("Banner1");
                admobInterstitialIds[0] = admob.getString("Interstitial1");
                admobInterstitialIds[1] = admob.getString("Interstitial2");
                admobInterstitialIds[2] = admob.getString("Interstitial3");
                admobInterstitialIds[3] = admob.getString("Interstitial4");
                admobInterstitialIds[4] = admob.getString("Interstitial5");

                admobNativeIds[0] = admob.getString("Native1");
                admobNativeIds[1] = admob.getString("Native2");

                admobAppOpenIds[0] = admob.getString("AppOpen1");
                admobAppOpenIds[1] = admob.getString("AppOpen2");

                editor2.putString("AppOpenID", admob.getString("AppOpen1"));
                editor2.putString("AppOpenID2", admob.getString("AppOpen2"));

                JSONObject facebook = selected_ads_network.getJSONObject("Facebookaudiencenetwork");
                facebookShowStatus = facebook.getInt("ad_showAdStatus");
                facebookFullScreenMode = facebook.getString("ad_fullScreen");
                facebookIdsType = facebook.getInt("ad_loadAdIdsType");

                facebookBannerIds[0] = facebook.getString("Banner1");
                facebookNativeBannerIds[0] = facebook.getString("NativeBanner1");
                facebookInterstitialIds[0] = facebook.getString("Interstitial1");
                facebookInterstitialIds[1] = facebook.getString("Interstitial2");
                facebookInterstitialIds[2] = facebook.getString("Interstitial3");
                facebookInterstitialIds[3] = facebook.getString("Interstitial4");
                facebookInterstitialIds[4] = facebook.getString("Interstitial5");
                facebookNativeIds[0] = facebook.getString("Native1");
                facebookNativeIds[1] = facebook.getString("Native2");
                // Native1 becomes the default Facebook native id until loadNativeSequence
                // overwrites it with a caller's id.
                facebookNativeAdId = facebookNativeIds[0];


                JSONObject appNext = selected_ads_network.getJSONObject("AppNext");
                appNextShowStatus = appNext.getInt("ad_showAdStatus");
                // The AppNext AppID is only saved here; loadFullScreenAds reads it back from
                // preferences.
                editor2.putString("APPNEXT_I1", appNext.getString("AppID"));

                JSONObject tapdaq = selected_ads_network.getJSONObject(tapdaqNetwork);
                tapdaqShowStatus = tapdaq.getInt("ad_showAdStatus");
                tapdaqFullScreenMode = tapdaq.getString("ad_fullScreen");
                editor2.putString("TAPDAQ_AppID", tapdaq.getString("AppID"));
                // The Tapdaq Banner1 field is saved as the client key that initSdks reads.
                editor2.putString("TAPDAQ_ClientKey", tapdaq.getString("Banner1"));


                JSONObject customAd = selected_ads_network.getJSONObject(customNetwork);
                customShowStatus = customAd.getInt("ad_showAdStatus");
                // Chooses where the AdConfig values below come from. customAdMode starts as
                // "full", so the first parse reads NativeBanner2 and NativeBanner3. If
                // NativeBanner2 is not "full", the mode becomes "low", unless isPackageInstalled
                // returns true for the NativeBanner3 list ("all" always counts). A parse that ends
                // in "low" makes the next parse read AppOpen2 and AppOpen3 instead.
                String customNativeFlag = "";
                String customNativePack = "";
                if(customAdMode.equals("full")){
                    customNativeFlag = customAd.getString("NativeBanner2");
                    customNativePack = customAd.getString("NativeBanner3");
                }else{
                    customNativeFlag = customAd.getString("AppOpen2");
                    customNativePack = customAd.getString("AppOpen3");
                }

                if(customNativeFlag.equals("full")){
                    customAdMode = "full";
                }else{
                    customAdMode = "low";
                }

                if (customAdMode.equals("low")) {
                    if (isPackageInstalled(customNativePack)) {
                        customAdMode = "full";
                    }
                }

                // In "full" mode the AdConfig values come from the AppNext object; otherwise they
                // come from MyCustomAds. In both cases, Banner4 equal to "on" selects the Banner
                // and Interstitial keys, and any other value selects the Native and RewardedVideo
                // keys. AdUtils.resolveId needs appContext to be an Activity; if the cast fails,
                // control lands in the empty catch.
                if (customAdMode.equals("full")) {
                    AdConfig.bannerPrimary = appNext.getString("Banner2");
                    AdConfig.bannerPrimary = AdUtils.resolveId((Activity) appContext, AdConfig.bannerPrimary);
                    AdConfig.bannerThird = appNext.getString("Banner3");
                    AdConfig.bannerFive = appNext.getString("Banner5");
                    if (appNext.getString("Banner4").equals("on")) {
                        AdConfig.bannerAlt = appNext.getString("Banner2");
                        AdConfig.bannerAlt = AdUtils.resolveId((Activity) appContext, AdConfig.bannerAlt);
                        AdConfig.bannerAltThird = appNext.getString("Banner3");

                        AdConfig.interstitialSecond = appNext.getString("Interstitial2");
                        AdConfig.interstitialThird = appNext.getString("Interstitial3");
                        AdConfig.interstitialFourth = appNext.getString("Interstitial4");
                    } else {
                        AdConfig.bannerAlt = appNext.getString("Native2");
                        AdConfig.bannerAlt = AdUtils.resolveId((Activity) appContext, AdConfig.bannerAlt);
                        AdConfig.bannerAltThird = appNext.getString("Native3");

                        AdConfig.interstitialSecond = appNext.getString("RewardedVideo2");
                        AdConfig.interstitialThird = appNext.getString("RewardedVideo3");
                        AdConfig.interstitialFourth = appNext.getString("RewardedVideo4");
                    }
                } else {
                    AdConfig.bannerPrimary = customAd.getString("Banner2");
                    AdConfig.bannerPrimary = AdUtils.resolveId((Activity) appContext, AdConfig.bannerPrimary);
                    AdConfig.bannerThird = customAd.getString("Banner3");
                    AdConfig.bannerFive = customAd.getString("Banner5");
                    if (customAd.getString("Banner4").equals("on")) {
                        AdConfig.bannerAlt = customAd.getString("Banner2");
                        AdConfig.bannerAlt = AdUtils.resolveId((Activity) appContext, AdConfig.bannerAlt);
                        AdConfig.bannerAltThird = customAd.getString("Banner3");

                        AdConfig.interstitialSecond = customAd.getString("Interstitial2");
                        AdConfig.interstitialThird = customAd.getString("Interstitial3");
                        AdConfig.interstitialFourth = customAd.getString("Interstitial4");
                    } else {
                        AdConfig.bannerAlt = customAd.getString("Native2");
                        AdConfig.bannerAlt = AdUtils.resolveId((Activity) appContext, AdConfig.bannerAlt);
                        AdConfig.bannerAltThird = customAd.getString("Native3");

                        AdConfig.interstitialSecond = customAd.getString("RewardedVideo2");
                        AdConfig.interstitialThird = customAd.getString("RewardedVideo3");
                        AdConfig.interstitialFourth = customAd.getString("RewardedVideo4");
                    }
                }

                // Reached only when every read above succeeded. Otherwise the empty catch discards
                // the error together with all of these preference writes.
                editor2.commit();

            } catch (Exception e) {
            }

        }
    }


    /**
     * Joins the non-empty entries from index 1 onward with commas. Index 0 is left out because
     * cycleAdId has just returned it. For example, {"A","","B","C",""} gives "B,C", and a
     * one-element array gives "".
     */
    private String joinIds(String[] array) {
        String ids = "";
        for (int i = 1; i < array.length; i++) {
            if (!array[i].isEmpty()) {
                if (ids.isEmpty()) {
                    ids = array[i];
                } else {
                    ids += "," + array[i];
                }

            }

        }
        return ids;
    }

    /**
     * Opens the package-named preferences and loads the saved settings, so the static fields are
     * filled before fetchConfig runs. No SDK is started here.
     */
    public AdManager(Context context) {
        appContext = context;
        prefs = appContext.getSharedPreferences(appContext.getPackageName(), Context.MODE_PRIVATE);
        loadSavedSettings();
    }


    /**
     * With ids type 0 the passed id is ignored and the next AdMob interstitial id from pickAdId is
     * used; types 1 and 2 load the id given. The id actually requested is stored in
     * admobInterstitialId, which type 2 retries and loadFullScreenAds compare against.
     * AdmobInterstitialLoadCallback receives the result and stores the ad on this manager.
     */
    final void loadAdmobInterstitial(Activity activity, String uniqueId) {
        if (admobIdsType == 0) {
            uniqueId = pickAdId(admobNetwork, "I");
        }
        admobInterstitialId = uniqueId;
        AdRequest adRequest = new AdRequest.Builder().c();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                uniqueId,
                adRequest,
                new com.gardevel.adsdk.AdmobInterstitialLoadCallback(this, activity));
    }

    /**
     * Creates a new AppNext interstitial on every call, replacing the stored one, and starts its
     * load. When the ad closes, the same object reloads and then the pending caller is released.
     * Open, click and error callbacks change nothing.
     */
    private void loadAppNextInterstitial(Activity activity, String placementId) {
        InterstitialConfig config = new InterstitialConfig();
        config.backButtonCanClose = Boolean.TRUE;
        config.creativeType = "managed";
        config.orientation = "automatic";
        appNextInterstitial = new Interstitial(activity, placementId, config);
        appNextInterstitial.loadAd();
        appNextInterstitial.setOnAdOpenedCallback(new OnAdOpened() {
            @Override
            public void adOpened() {

            }
        });

        appNextInterstitial.setOnAdClickedCallback(new OnAdClicked() {
            @Override
            public void adClicked() {

            }
        });

        appNextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                appNextInterstitial.loadAd();
                runPendingCallback();
            }
        });

        appNextInterstitial.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String s) {

            }
        });
    }

    /**
     * As with AdMob, ids type 0 swaps in a rotated id. Each call replaces facebookInterstitial, so
     * the field always refers to the most recent load.
     */
    private void loadFacebookInterstitial(Activity activity, String uniqueId) {
        if (facebookIdsType == 0) {
            uniqueId = pickAdId(facebookNetwork, "I");
        }
        facebookInterstitialId = uniqueId;
        facebookInterstitial = new InterstitialAd(activity, uniqueId);

        facebookInterstitial.loadAd(
                facebookInterstitial.buildLoadAdConfig()
                        .withAdListener(new AbstractAdListener() {
                            @Override
                            public void onAdLoaded(Ad ad) {
                                super.onAdLoaded(ad);
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                super.onError(ad, adError);

                                // In ids type 2 a failed load moves to the next stored id and
                                // retries. The chain stops when cycleAdId returns "", which
                                // happens once the stored ids run out. Other types leave the ad
                                // unloaded, and the next show attempt reloads it.
                                if (facebookIdsType == 2) {
                                    facebookInterstitialId = cycleAdId(AdManager.facebookNetwork, "I", "Next");
                                    if (!facebookInterstitialId.isEmpty()) {
                                        loadFacebookInterstitial(activity, facebookInterstitialId);
                                    }

                                }

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                super.onInterstitialDismissed(ad);
                                // After a show, type 2 restarts the list from slot 0 so the next
                                // load begins with the first id again. The reload starts before
                                // the caller is released.
                                if (facebookIdsType == 2) {
                                    facebookInterstitialId = cycleAdId(AdManager.facebookNetwork, "I", "First");
                                }
                                loadFacebookInterstitial(activity, facebookInterstitialId);
                                runPendingCallback();
                            }

                        }).build());
    }

    /**
     * Loads into the nativeAd field used by the full-screen native dialog. An empty id does
     * nothing and keeps any previous nativeAd. Readiness is checked later with
     * nativeAd.isAdLoaded(), so the listener only logs errors, and any exception during
     * construction or loading is swallowed.
     */
    private void loadFacebookNative(Context context, String uniqueId) {
        try {
            if (!uniqueId.isEmpty()) {
                nativeAd = new NativeAd(context, uniqueId);

                nativeAd.loadAd(
                        nativeAd.buildLoadAdConfig()
                                .withAdListener(new NativeAdListener() {
                                    @Override
                                    public void onMediaDownloaded(Ad ad) {

                                    }

                                    @Override
                                    public void onError(Ad ad, AdError adError) {
                                        Log.e("eooeoeo", adError.getErrorMessage() + "");
                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        // Ignores callbacks for any ad that is not the current
                                        // nativeAd.
                                        if (nativeAd == null || nativeAd != ad) {
                                            return;
                                        }
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {

                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {

                                    }
                                }).build()
                );
            }
        } catch (Exception e) {

        }

    }

    /**
     * Preloads a Tapdaq native and keeps it in tapdaqNativeAd. On failure the field is cleared, so
     * the native full-screen branch shows or loads a Tapdaq interstitial instead.
     */
    private void loadTapdaqNative(Context context) {

        // The context must be an Activity. Only the failure and loaded callbacks change
        // tapdaqNativeAd.
        d_2.c().l((Activity) context, tapdaqPlacement, new com.gardevel.adsdk.callbacks.TapdaqAdListener() {
            @Override
            public void onAdFailed(ConfigNode error) {
                super.onAdFailed(error);
                tapdaqNativeAd = null;
            }

            @Override
            public void onNativeAdLoaded(com.tapdaq.sdk.g.d_2 ad) {
                tapdaqNativeAd = ad;
            }

            @Override
            public void onAdClosed(ConfigNode error) {
                super.onAdClosed(error);
            }

            @Override
            public void onAdShown(ConfigNode error) {
                super.onAdShown(error);
            }
        });
    }


    /********
     * Show Interstitial Ads SEQUENCE
     */


    private void showNextInterstitial(Context context) {
        // Removes the network that just failed or was skipped and tries the next one. When nothing
        // is left, the pending caller is released, so a full-screen request still ends in its
        // callback when no network can show. Example: queue [Admob, Tapdaq] with neither ready:
        // Admob is removed and Tapdaq tried, then Tapdaq is removed and runPendingCallback runs.
        if (interstitialQueue.size() != 0) {
            interstitialQueue.remove(0);
            if (interstitialQueue.size() != 0) {
                String network = interstitialQueue.get(0);
                showInterstitialByNetwork(network, context);
            } else {
                runPendingCallback();
            }

        } else {
            runPendingCallback();
        }
    }

    private void showNextBanner(ViewGroup bannerLayout) {

        // Works like showNextInterstitial but has no callback: once the banner queue is used up,
        // nothing further happens.
        if (bannerQueue.size() != 0) {
            bannerQueue.remove(0);
            if (bannerQueue.size() != 0) {
                String network = bannerQueue.get(0);

                showBannerByNetwork(network, bannerLayout);
            }

        }

    }

    private void showNextNative(ViewGroup bannerLayout) {
        // Native counterpart of showNextBanner: when the queue is used up, the chain ends without
        // any callback.
        if (nativeQueue.size() != 0) {
            nativeQueue.remove(0);
            if (nativeQueue.size() != 0) {
                String network = nativeQueue.get(0);

                showNativeByNetwork(network, bannerLayout);
            }

        }
    }


    /********
     * Show Native Ads SEQUENCE
     */

    private void showAdmobNative(final ViewGroup bannerLayout) {
        // Uses the preloaded AdMob native if there is one; otherwise it loads one now and shows it
        // when it arrives, or passes the turn on if that load fails. Setting nativeLoadState to
        // "Start" before using a preloaded ad lets populateAdmobNativeView start the next preload.
        // An empty id or disabled AdMob passes the turn straight away.
        if (admobNativeId.isEmpty() || admobShowStatus == 0) {
            showNextNative(bannerLayout);
        } else {

            if (admobNativeAd == null) {
                AdLoader adLoader = new AdLoader.Builder(appContext, admobNativeId)
                        .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                                populateAdmobNativeView(nativeAd, bannerLayout);
                            }
                        })
                        .withAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                showNextNative(bannerLayout);
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder().a())
                        .a();
                adLoader.loadAd(new AdRequest.Builder().c());
            } else {
                nativeLoadState = "Start";
                populateAdmobNativeView(admobNativeAd, bannerLayout);

            }
        }
    }

    private void showFacebookNativeDialog(final Context context) {
        // Shows the preloaded Facebook native full-screen in a themed dialog, rendered by
        // renderFacebookNative from the nativeAd field. The close icon dismisses the dialog; the
        // dismiss listener then destroys that ad, starts loading a new one and releases the
        // pending caller. Any exception while building or showing the dialog moves the
        // interstitial queue on instead.
        try {

            final Dialog dialog = new Dialog(context, com.gardevel.adsdk.StyleIds.interstitial_full_screen_theme);
            dialog.setContentView(LayoutIds.interstitial_dialog);
            ImageView closeIcon = dialog.findViewById(ViewIds.ImgClose);

            NativeAdLayout nativeAdLayout = dialog.findViewById(ViewIds.native_ad_container);
            renderFacebookNative(context, nativeAdLayout);

            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    nativeAd.destroy();
                    loadFacebookNative(context, facebookNativeAdId);
                    runPendingCallback();
                }
            });

            dialog.show();

        } catch (Exception e) {
            showNextInterstitial(context);
        }
    }

    private void showFacebookNative(final ViewGroup bannerLayout) {
        // Loads a new Facebook native into a local object on every call, leaving the shared
        // nativeAd untouched. When the ad loads, NativeAdRenderer renders it into the container;
        // an error moves the native queue on.
        if (facebookNativeAdId.isEmpty() || facebookShowStatus == 0) {
            showNextNative(bannerLayout);
        } else {
            final NativeAd loadedAd = new NativeAd(appContext, facebookNativeAdId);
            loadedAd.loadAd(
                    loadedAd.buildLoadAdConfig()
                            .withAdListener(new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(com.facebook.ads.Ad ad) {

                                }

                                @Override
                                public void onError(com.facebook.ads.Ad ad, AdError adError) {
                                    showNextNative(bannerLayout);
                                }

                                @Override
                                public void onAdLoaded(com.facebook.ads.Ad ad) {
                                    if (loadedAd == null || loadedAd != ad) {
                                        return;
                                    }
                                    new NativeAdRenderer(appContext).render(loadedAd, bannerLayout);

                                }

                                @Override
                                public void onAdClicked(com.facebook.ads.Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                                }
                            }).build()
            );

        }
    }

    private void showCustomNative(final ViewGroup ctaAd) {
        // Shows a house ad whose format list contains "Native". The view is added before Glide
        // finishes the banner image; if that image fails, the container is emptied and the queue
        // moves on. nativeRotation advances after the view is added, so the next call picks the
        // next matching ad. With no matching ad, the next network is tried.
        final AdItem adItem = pickAdvertise("Native");
        if (adItem != null) {
            LayoutInflater inflater = LayoutInflater.from(appContext);
            @SuppressLint("InflateParams") View bannerAdView = inflater.inflate(LayoutIds.cust_native, ctaAd, false);

            ImageView mediaView = bannerAdView.findViewById(ViewIds.media_view);
            ImageView icon = bannerAdView.findViewById(ViewIds.icon);
            TextView primary = bannerAdView.findViewById(ViewIds.primary);
            TextView secondary = bannerAdView.findViewById(ViewIds.body);
            TextView rate = bannerAdView.findViewById(ViewIds.txt_rate);
            TextView download = bannerAdView.findViewById(ViewIds.txt_download);
            // Set up the rest of the row view with the remaining
            // asset views.
            primary.setText(adItem.getAppName());
            secondary.setText(adItem.getShortDescription());
            rate.setText(adItem.getRating());
            download.setText(adItem.getDownload());
            bannerAdView.findViewById(ViewIds.btn_action).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String link = adItem.getPackageName();
                    if (link.contains("http")) {
                        Uri uri = Uri.parse(link);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                        appContext.startActivity(intent);
                    } else {
                        link = "market://details?id=" + link;
                        appContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    }
                }
            });

            Glide.with(appContext)
                    .load(adItem.getBanner())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            ctaAd.removeAllViews();
                            showNextNative(ctaAd);
                            // Returning false lets Glide also run its normal failure handling on
                            // the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                    })
                    .into(mediaView);

            Glide.with(appContext)
                    .load(adItem.getLogo())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(icon);

            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String link = adItem.getPackageName();
                    if (link.contains("http")) {
                        Uri uri = Uri.parse(link);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                        appContext.startActivity(intent);
                    } else {
                        link = "market://details?id=" + link;
                        appContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    }
                }
            });

            ctaAd.removeAllViews();
            ctaAd.addView(bannerAdView);

            nativeRotation++;
        } else {
            showNextNative(ctaAd);
        }
    }

    private void showCustomNativeBanner(final ViewGroup ctaBanner) {
        // A native-banner house ad used as a banner network. Only the logo goes through Glide, and
        // a logo failure empties the container and moves the banner queue on. nativeBannerRotation
        // advances once the view is added.
        final AdItem adItem = pickAdvertise("NativeBanner");
        if (adItem != null) {
            LayoutInflater inflater = LayoutInflater.from(appContext);
            @SuppressLint("InflateParams") View bannerAdView = inflater.inflate(LayoutIds.cust_native_banner, ctaBanner, false);

            ImageView icon = bannerAdView.findViewById(ViewIds.icon);
            TextView primary = bannerAdView.findViewById(ViewIds.primary);
            TextView secondary = bannerAdView.findViewById(ViewIds.secondary);
            TextView rate = bannerAdView.findViewById(ViewIds.txt_rate);
            TextView download = bannerAdView.findViewById(ViewIds.txt_download);
            // Set up the rest of the row view with the remaining
            // asset views.

            Glide.with(appContext)
                    .load(adItem.getLogo())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            ctaBanner.removeAllViews();
                            showNextBanner(ctaBanner);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                    })
                    .into(icon);
            primary.setText(adItem.getAppName());
            secondary.setText(adItem.getShortDescription());
            rate.setText(adItem.getRating());
            download.setText(adItem.getDownload());
            bannerAdView.findViewById(ViewIds.btn_action).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String link = adItem.getPackageName();
                    if (link.contains("http")) {
                        Uri uri = Uri.parse(link);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                        appContext.startActivity(intent);
                    } else {
                        link = "market://details?id=" + link;
                        appContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    }
                }
            });

            ctaBanner.removeAllViews();
            ctaBanner.addView(bannerAdView);

            nativeBannerRotation++;
        } else {
            showNextBanner(ctaBanner);
        }

    }

    private void showAdmobBanner(final ViewGroup bannerLayout) {

        // Creates a new AdView on every call and starts its load before attaching the listener.
        // The AdView is added only inside the n() override, which first clears the container.
        // onAdFailedToLoad clears the container and hands over to the next banner network.
        if (admobBannerId.isEmpty() || admobShowStatus == 0) {
            showNextBanner(bannerLayout);
        } else {
            final AdView adView = new AdView(appContext);
            adView.setAdSize(AdSize.g);
            adView.setAdUnitId(admobBannerId);

            AdRequest adRequest = new AdRequest.Builder()
                    .c();
            adView.loadAd(adRequest);

            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void g() {
                    super.g();
                }

                @Override
                public void h0() {
                    super.h0();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    bannerLayout.removeAllViews();
                    showNextBanner(bannerLayout);
                }

                @Override
                public void m() {
                    super.m();
                }

                @Override
                public void n() {
                    super.n();
                    bannerLayout.removeAllViews();
                    bannerLayout.addView(adView);
                }

                @Override
                public void o() {
                    super.o();
                }
            });
        }

    }

    private void showFacebookNativeBanner(final ViewGroup bannerLayout) {
        // Loads in two steps. When the loaded ad is the one requested, downloadMedia is called.
        // Only after media has downloaded is the container cleared, made visible and filled by
        // NativeAdRenderer. The error callback empties the container and moves to the next banner
        // network.
        if (facebookNativeBannerId.isEmpty() || facebookShowStatus == 0) {
            showNextBanner(bannerLayout);
        } else {
            final NativeBannerAd loadedAd = new NativeBannerAd(appContext, facebookNativeBannerId);
            loadedAd.loadAd(

                    loadedAd.buildLoadAdConfig()
                            .withAdListener(new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {
                                    bannerLayout.removeAllViews();
                                    bannerLayout.setVisibility(View.VISIBLE);
                                    new NativeAdRenderer(appContext).renderBanner(loadedAd, bannerLayout);
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    bannerLayout.removeAllViews();
                                    showNextBanner(bannerLayout);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    if (loadedAd == null || loadedAd != ad) {
                                        return;
                                    }
                                    loadedAd.downloadMedia();
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            }).build()
            );

        }

    }

    private void showTapdaqNativeDialog(Context context) {
        // Shows the preloaded tapdaqNativeAd full-screen, bound into a
        // NativeFullScreenAdLayoutTapdaq inside the dialog's frame. On dismiss it calls a() on the
        // ad, clears the field, starts a new preload and releases the pending caller. Any
        // exception while building the dialog moves the interstitial queue on.
        try {

            final Dialog dialog = new Dialog(context, com.gardevel.adsdk.StyleIds.interstitial_full_screen_theme);
            dialog.setContentView(LayoutIds.interstitial_dialog);
            ImageView closeIcon = dialog.findViewById(ViewIds.ImgClose);
            FrameLayout flt = dialog.findViewById(ViewIds.NativeAdsInterstitalLayout);
            flt.setVisibility(View.VISIBLE);

            NativeFullScreenAdLayoutTapdaq layout = new NativeFullScreenAdLayoutTapdaq(context);
            layout.setup();
            layout.bind(tapdaqNativeAd);
            flt.addView(layout);

            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    tapdaqNativeAd.a();
                    tapdaqNativeAd = null;
                    loadTapdaqNative(context);
                    runPendingCallback();
                }
            });

            dialog.show();

        } catch (Exception e) {
            showNextInterstitial(context);
        }
    }

    /**
     * Loads a Tapdaq native and, on success, puts it into the container in place of what it held;
     * failure moves the queue on.
     */
    private void showTapdaqNative(final ViewGroup ctaLayout) {
        if (tapdaqShowStatus == 0) {
            showNextNative(ctaLayout);
        } else {
            // The layout is created and set up before the request so a loaded ad can be bound
            // straight into it. It reaches the container only when a native arrives.
            NativeAdLayoutTapdaq nativeLayout = new NativeAdLayoutTapdaq(appContext);
            nativeLayout.setup();

            d_2.c().l((Activity) appContext, tapdaqPlacement, new com.gardevel.adsdk.callbacks.TapdaqAdListener() {
                @Override
                public void onAdFailed(ConfigNode error) {
                    super.onAdFailed(error);
                    showNextNative(ctaLayout);

                }

                @Override
                public void onNativeAdLoaded(com.tapdaq.sdk.g.d_2 ad) {
                    nativeLayout.bind(ad);
                    ctaLayout.removeAllViews();
                    ctaLayout.addView(nativeLayout);
                }

                @Override
                public void onAdClosed(ConfigNode error) {
                    super.onAdClosed(error);
                }

                @Override
                public void onAdShown(ConfigNode error) {
                    super.onAdShown(error);
                }
            });
        }
    }

    private void showTapdaqBanner(final ViewGroup bannerLayout) {
        // Unlike the other banner paths, the Tapdaq view is added at once, alongside whatever the
        // container already holds, and x(...) is called with appContext cast to Activity. A load
        // error clears the container and moves on; a show error is only logged.
        if (tapdaqShowStatus == 0) {
            showNextBanner(bannerLayout);
        } else {
            TMBannerAdView mTmAdView = new TMBannerAdView(appContext);
            mTmAdView.x((Activity) appContext, AdSizes.STANDARD, new com.gardevel.adsdk.callbacks.TapdaqErrorLogger() {
                @Override
                public void onLoadError(ConfigNode error) {
                    super.onLoadError(error);
                    Log.e("TMAdError", error.getName());
                    bannerLayout.removeAllViews();
                    showNextBanner(bannerLayout);
                }

                @Override
                public void onShowError(ConfigNode error) {
                    super.onShowError(error);
                    Log.e("TMAdError", error.getName());
                }
            });

            bannerLayout.addView(mTmAdView);
        }

    }


    /**
     * HELPER FUNCTIONS OR CHECKER FUNCTION ARE HERE
     **/

    //Check is App is Installed Or Not
    private static boolean isPackageInstalled(String packageNames) {
        // Returns true for "all", or as soon as any name in the comma list resolves through
        // PackageManager. Names are not trimmed, so "a, b" checks " b". An empty string checks the
        // package "" and returns false.
        if (packageNames.equals("all")) {
            return true;
        } else {
            String[] packages = packageNames.split(",");
            for (int i = 0; i < packages.length; i++) {
                PackageManager pm = appContext.getPackageManager();
                try {
                    pm.getPackageInfo(packages[i], PackageManager.GET_ACTIVITIES);
                    return true;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }

            return false;
        }
    }

    //Check if the updateRequired or not
    private static boolean isUpdateRequired(int currentVersion) {
        // Returns true only when the saved update-dialog flag is 1 and the saved comma list of
        // version codes contains currentVersion as an exact string. With "12,13", version 13 gives
        // true and 14 gives false.
        if (AdManager.prefs.getInt("app_updateAppDialogStatus", 0) == 1) {
            String versionCodes = AdManager.prefs.getString("app_versionCode", "");
            String[] codes = versionCodes.split(",");
            try {
                List<String> list = Arrays.asList(codes);
                if (list.contains(currentVersion + ""))
                    return true;

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return false;
    }


    /***********
     * FULL SCREEN ADS SEQUENCE INITIALIZER & PICKER
     */

    public static String facebookNativeAdId = "";

    //Show the Dialog According to Network
    private void showInterstitialByNetwork(String network, Context context) {

        // Tries one network for a full-screen slot. Each branch either shows an ad, whose close
        // handling later releases the caller, or starts a reload and calls showNextInterstitial,
        // so the caller never waits on a load. The progress dialog is built on every call, even
        // when it is not shown.
        progressDialog = new Dialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View bannerAdView = inflater.inflate(LayoutIds.ad_progress_dialog, null);
        progressDialog.setContentView(bannerAdView);

        progressDialog.setCancelable(false);
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        String finalFacebookFSM = "";
        String finalTapdaqFSM = "";

        // "alternate" flips on each turn. At show count 0 the mode resolves to interstitial; the
        // branch then raises the count to 1, so the next Facebook turn resolves to native. Fixed
        // modes pass through unchanged.
        if (facebookFullScreenMode.equals("alternate")) {
            if ((facebookShowCount % 2) == 0)
                finalFacebookFSM = "interstitial";
            else
                finalFacebookFSM = "native";
        } else {
            finalFacebookFSM = facebookFullScreenMode;
        }

        if (tapdaqFullScreenMode.equals("alternate")) {
            if ((tapdaqShowCount % 2) == 0)
                finalTapdaqFSM = "interstitial";
            else
                finalTapdaqFSM = "native";
        } else {
            finalTapdaqFSM = tapdaqFullScreenMode;
        }


        // AdMob counts as ready exactly when admobInterstitial is non-null.
        if (network.equals(admobNetwork) && admobShowStatus == 1 && admobInterstitial != null) {

            if (dialogBeforeAdShow == 1) {
                progressDialog.show();
                // The timer runs dialogTimeoutSeconds * 1000 ms, 2000 ms by default. onFinish
                // dismisses the dialog and then shows the ad on the context cast to Activity.
                new CountDownTimer(dialogTimeoutSeconds * 1000, 10) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long progress = millisUntilFinished / 10 / dialogTimeoutSeconds;
                    }

                    @Override
                    public void onFinish() {
                        progressDialog.dismiss();
                        admobInterstitial.show((Activity) context);
                    }
                }.start();
            } else {
                admobInterstitial.show((Activity) context);
            }
        } else if (network.equals(admobNetwork) && admobShowStatus == 1 && admobInterstitial == null) {

            // When no AdMob ad is ready, type 2 restarts the id list at slot 0. A load starts if
            // an id is known, and the turn passes on at once.
            if (admobIdsType == 2) {
                admobInterstitialId = cycleAdId(AdManager.admobNetwork, "I", "First");
            }

            if (!admobInterstitialId.isEmpty())
                loadAdmobInterstitial((Activity) context, admobInterstitialId);

            showNextInterstitial(context);
        } else if (network.equals(facebookNetwork) && facebookShowStatus == 1 && facebookInterstitial != null && finalFacebookFSM.equals("interstitial")) {
            // The count rises before readiness is checked, so an interstitial that is still
            // loading also flips the alternate parity.
            facebookShowCount++;
            if (facebookInterstitial.isAdLoaded()) {
                if (dialogBeforeAdShow == 1) {
                    progressDialog.show();
                    new CountDownTimer(dialogTimeoutSeconds * 1000, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long progress = millisUntilFinished / 10 / dialogTimeoutSeconds;
                        }

                        @Override
                        public void onFinish() {
                            progressDialog.dismiss();
                            facebookInterstitial.show();
                        }
                    }.start();
                } else {
                    facebookInterstitial.show();
                }

            } else {
                // When the ad is not loaded yet, it reloads (type 2 restarts from the first id)
                // and the turn passes on.
                if (facebookIdsType == 2) {
                    facebookInterstitialId = cycleAdId(AdManager.facebookNetwork, "I", "First");
                }

                loadFacebookInterstitial((Activity) context, facebookInterstitialId);
                showNextInterstitial(context);
            }
        } else if (network.equals(facebookNetwork) && facebookShowStatus == 1 && nativeAd != null && finalFacebookFSM.equals("native")) {

            // Native mode prefers the preloaded native dialog and falls back to a loaded Facebook
            // interstitial. Otherwise it reloads whichever is not ready and passes the turn on.
            // This branch runs only when nativeAd already exists; if it does not, no branch
            // matches and the final else moves the queue on.
            facebookShowCount++;
            if (nativeAd.isAdLoaded()) {

                showFacebookNativeDialog(context);

            } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                // The dismiss callback set in loadFacebookInterstitial reloads this ad and
                // releases the caller.
                facebookInterstitial.show();
            } else {
                if (facebookInterstitial != null && !facebookInterstitial.isAdLoaded()) {

                    if (facebookIdsType == 2) {
                        facebookInterstitialId = cycleAdId(AdManager.facebookNetwork, "I", "First");
                    }

                    loadFacebookInterstitial((Activity) context, facebookInterstitialId);
                }
                if (!nativeAd.isAdLoaded()) {
                    loadFacebookNative(context, facebookNativeAdId);
                }

                showNextInterstitial(context);
            }
        } else if (network.equals("AppNext") && appNextShowStatus == 1 && appNextInterstitial != null) {
            // This branch matches the literal "AppNext" rather than a network field. A ready ad is
            // shown, and its close callback releases the caller; otherwise the ad reloads and the
            // turn passes on.
            if (appNextInterstitial.isAdLoaded()) {
                appNextInterstitial.showAd();
            } else {
                appNextInterstitial.loadAd();
                showNextInterstitial(context);
            }
        } else if (network.equals(tapdaqNetwork) && tapdaqShowStatus == 1 && finalTapdaqFSM.equals("interstitial")) {
            tapdaqShowCount++;
            // When d_2.c().i(...) returns false for the placement, d_2.c().n(...) is called and
            // the turn passes on. When it returns true, d_2.c().z(...) is called, after the
            // progress dialog if that is enabled. The TapdaqLoadLogger passed in releases the
            // caller from its close and show-error callbacks.
            if (!d_2.c().i(((Activity) context), tapdaqPlacement)) {
                d_2.c().n((Activity) context, tapdaqPlacement, new TapdaqLoadLogger());
                showNextInterstitial(context);
            } else {
                if (dialogBeforeAdShow == 1) {
                    progressDialog.show();
                    new CountDownTimer(dialogTimeoutSeconds * 1000, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long progress = millisUntilFinished / 10 / dialogTimeoutSeconds;
                        }

                        @Override
                        public void onFinish() {
                            progressDialog.dismiss();
                            d_2.c().z((Activity) context, tapdaqPlacement, new TapdaqLoadLogger());
                        }
                    }.start();
                } else {
                    d_2.c().z((Activity) context, tapdaqPlacement, new TapdaqLoadLogger());
                }

            }
        } else if (network.equals(tapdaqNetwork) && tapdaqShowStatus == 1 && finalTapdaqFSM.equals("native")) {
            // Uses the preloaded native dialog when tapdaqNativeAd is set. Otherwise, if i(...)
            // returns true, it takes the same z(...) route as interstitial mode. If i(...) returns
            // false, it calls n(...), starts a native preload and passes the turn on.
            tapdaqShowCount++;
            if (tapdaqNativeAd != null) {
                showTapdaqNativeDialog(context);
            } else {
                if (d_2.c().i(((Activity) context), tapdaqPlacement)) {
                    d_2.c().z((Activity) context, tapdaqPlacement, new TapdaqLoadLogger());
                } else {
                    if (!d_2.c().i(((Activity) context), tapdaqPlacement)) {
                        d_2.c().n((Activity) context, tapdaqPlacement, new TapdaqLoadLogger());
                    }
                    if (tapdaqNativeAd == null) {
                        loadTapdaqNative(context);
                    }
                    showNextInterstitial(context);
                }
            }


        } else if (network.equals(customNetwork) && customShowStatus == 1) {
            // House interstitial. The dialog's dismiss callback releases the caller.
            final AdItem adItem = AdManager.getInstance(appContext).pickAdvertise("Interstitial");
            if (adItem != null) {
                try {
                    final CustomAdDialog dialog = new CustomAdDialog(appContext, adItem);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.setOnDismissCallback(new CustomAdDialog.OnDismissCallback() {
                        @Override
                        public void onDismiss() {
                            dialog.dismiss();
                            runPendingCallback();
                        }
                    });
                    dialog.show();
                    // interstitialRotation advances only after show() returns. An exception while
                    // building or showing the dialog therefore keeps the same house ad for the
                    // next attempt and passes the turn on.
                    interstitialRotation++;

                } catch (Exception e) {
                    e.printStackTrace();
                    showNextInterstitial(context);
                }

            } else {
                showNextInterstitial(context);
            }
        } else {
            showNextInterstitial(context);
        }
    }


    private void showNativeByNetwork(String network, ViewGroup viewGroup) {
        // For AdMob and Facebook, the native id is replaced by pickAdId's rotation when ids type
        // is 0 or 2, or when the id is "random". An empty id is never replaced, and the network
        // then passes. So with type 1 a concrete caller id is kept, while "random" always rotates.
        if (network.equals(admobNetwork) && admobShowStatus == 1) {
            if (((admobIdsType == 0 || admobIdsType == 2) ||
                    admobNativeId.equals("random")) && !admobNativeId.isEmpty()) {

                admobNativeId = pickAdId(admobNetwork, "N");

            }
            showAdmobNative(viewGroup);
        } else if (network.equals(facebookNetwork) && facebookShowStatus == 1) {

            if (((facebookIdsType == 0 || facebookIdsType == 2) ||
                    facebookNativeAdId.equals("random")) && !facebookNativeAdId.isEmpty()) {

                facebookNativeAdId = pickAdId(facebookNetwork, "N");
            }
            showFacebookNative(viewGroup);
        } else if (network.equals(tapdaqNetwork) && tapdaqShowStatus == 1) {
            showTapdaqNative(viewGroup);
        } else if (network.equals(customNetwork) && customShowStatus == 1) {
            showCustomNative(viewGroup);
        } else {
            showNextNative(viewGroup);
        }
    }

    public void showBannerByNetwork(String network, ViewGroup viewGroup) {
        // Applies the same id rule as showNativeByNetwork, using banner ids for AdMob and
        // native-banner ids for Facebook. The method is public, but it relies on
        // loadBannerSequence having set the ids and the queue.
        if (network.equals(admobNetwork) && admobShowStatus == 1) {
            if (((admobIdsType == 0 || admobIdsType == 2) ||
                    admobBannerId.equals("random")) && !admobBannerId.isEmpty()) {

                admobBannerId = pickAdId(admobNetwork, "B");

            }
            showAdmobBanner(viewGroup);
        } else if (network.equals(facebookNetwork) && facebookShowStatus == 1) {
            if (((facebookIdsType == 0 || facebookIdsType == 2) ||
                    facebookNativeBannerId.equals("random")) && !facebookNativeBannerId.isEmpty()) {

                facebookNativeBannerId = pickAdId(facebookNetwork, "NB");

            }
            showFacebookNativeBanner(viewGroup);
        } else if (network.equals(tapdaqNetwork) && tapdaqShowStatus == 1) {
            showTapdaqBanner(viewGroup);
        } else if (network.equals(customNetwork) && customShowStatus == 1) {
            showCustomNativeBanner(viewGroup);
        } else {
            showNextBanner(viewGroup);
        }
    }

    /**
     * Returns the house ad at counter % matches among the ads whose comma-separated format list
     * contains adFormat exactly. counter is that format's rotation field, or 0 for an unknown
     * format. For example, three "Interstitial" matches and interstitialRotation 4 give the second
     * match, since 4 % 3 = 1. Returns null when nothing matches. An empty list is reloaded from
     * preferences on every call until it holds something.
     */
    public AdItem pickAdvertise(String adFormat) {
        if (advertiseList.size() == 0) {
            advertiseList = loadAdvertiseList();
        }

        final List<AdItem> listOfAds = new ArrayList<AdItem>();
        if (advertiseList.size() != 0) {
            for (int i = 0; i < advertiseList.size(); i++) {
                if (!advertiseList.get(i).getAdFormat().isEmpty()) {
                    List<String> formats = Arrays.asList(advertiseList.get(i).getAdFormat().split(","));
                    if (formats.contains(adFormat)) {
                        listOfAds.add(advertiseList.get(i));
                    }
                }
            }
        }

        int counter = 0;
        if (adFormat.equals("Banner")) {
            counter = bannerRotation;
        } else if (adFormat.equals("NativeBanner")) {
            counter = nativeBannerRotation;
        } else if (adFormat.equals("Native")) {
            counter = nativeRotation;
        } else if (adFormat.equals("Interstitial")) {
            counter = interstitialRotation;
        } else if (adFormat.equals("AppOpen")) {
            counter = appOpenRotation;
        }

        AdItem adItem = null;
        if (listOfAds.size() != 0) {
            for (int i = 0; i <= listOfAds.size(); i++) {
                if ((counter % listOfAds.size()) == (i)) {
                    adItem = listOfAds.get(i);
                }
            }
        }
        return adItem;
    }

    /**
     * Runs the same parse as loadSavedSettings, then calls onResponse with EXTRA_DATA if that
     * object is present. After that it calls exactly one of onRedirect, onUpdate or onSuccess.
     * With no saved response it only logs, and the listener receives nothing. The outcome check
     * runs even if parsing threw, using whatever values the static fields hold at that point.
     */
    public void fetchConfig(final AdListener listener, int versionCode) {
        String savedRes = prefs.getString("response", "");
        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt("count_admob_B", 0);
        editor.putInt("count_admob_I", 0);
        editor.putInt("count_admob_N", 0);

        editor.putInt("count_admob_AO", 0);

        editor.putInt("count_facebook_B", 0);
        editor.putInt("count_facebook_NB", 0);
        editor.putInt("count_facebook_I", 0);
        editor.putInt("count_facebook_N", 0);


        editor.commit();

        //if saved_data Exists
        if (!savedRes.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(savedRes);
                JSONObject app_settings = jsonObject.getJSONObject("APP_SETTINGS");

                appExtra1 = app_settings.getString("app_extra1");
                appExtra2 = app_settings.getInt("app_extra2");
                appExtra3 = app_settings.getString("app_extra3");
                nativeButtonBlink = app_settings.getInt("NativeAdButtonBlink");

                appConfigResponse = app_settings.getInt("appConfigAJResponse");
                contactEmail = app_settings.getString("appContactEmailID");
                vpnAutoConnect = app_settings.getInt("appVpnAutoConnect");
                String countriesList = app_settings.getString("appVpnCountryList");
                vpnStatus = app_settings.getInt("appVpnStatus");
                if (!countriesList.isEmpty()) {
                    vpnCountries = countriesList.split(",");
                }
                vpnCarrierId = app_settings.getString("appVpnCarrierID");

                privacyPolicyLink = app_settings.getString("app_privacyPolicyLink");
                updateDialogStatus = app_settings.getInt("app_updateAppDialogStatus");
                redirectOtherAppStatus = app_settings.getInt("app_redirectOtherAppStatus");

                dialogBeforeAdShow = app_settings.getInt("app_dialogBeforeAdShow");
                adShowStatus = app_settings.getInt("app_adShowStatus");
                mainClickCount = app_settings.getInt("app_mainClickCntSwAd");
                innerClickCount = app_settings.getInt("app_innerClickCntSwAd");
                boolean appOpen = app_settings.getInt("app_AppOpenAdStatus") == 1;
                SharedPreferences.Editor editor2 = prefs.edit();

                editor2.putString("app_name", app_settings.getString("app_name"));
                editor2.putString("app_logo", app_settings.getString("app_logo"));
                editor2.putString("app_accountLink", app_settings.getString("app_accountLink"));

                editor2.putString("app_privacyPolicyLink", privacyPolicyLink);
                editor2.putInt("app_updateAppDialogStatus", updateDialogStatus);
                editor2.putString("app_versionCode", app_settings.getString("app_versionCode"));
                editor2.putInt("app_redirectOtherAppStatus", redirectOtherAppStatus);
                editor2.putString("app_newPackageName", app_settings.getString("app_newPackageName"));

                editor2.putInt("app_adShowStatus", adShowStatus);
                editor2.putInt("app_howShowAdInterstitial", app_settings.getInt("app_howShowAdInterstitial"));
                editor2.putString("app_adPlatformSequenceInterstitial", app_settings.getString("app_adPlatformSequenceInterstitial"));
                editor2.putString("app_alernateAdShowInterstitial", app_settings.getString("app_alernateAdShowInterstitial"));
                editor2.putInt("app_howShowAdNative", app_settings.getInt("app_howShowAdNative"));
                editor2.putString("app_adPlatformSequenceNative", app_settings.getString("app_adPlatformSequenceNative"));
                editor2.putString("app_alernateAdShowNative", app_settings.getString("app_alernateAdShowNative"));
                editor2.putInt("app_howShowAdBanner", app_settings.getInt("app_howShowAdBanner"));
                editor2.putString("app_adPlatformSequenceBanner", app_settings.getString("app_adPlatformSequenceBanner"));
                editor2.putString("app_alernateAdShowBanner", app_settings.getString("app_alernateAdShowBanner"));
                editor2.putInt("app_mainClickCntSwAd", mainClickCount);
                editor2.putInt("app_innerClickCntSwAd", innerClickCount);
                editor2.putBoolean("app_AppOpenAdStatus", appOpen);


                JSONObject selected_ads_network = jsonObject.getJSONObject("PLACEMENT");
                JSONObject admob = selected_ads_network.getJSONObject("Admob");
                admobShowStatus = admob.getInt("ad_showAdStatus");
                admobFullScreenMode = admob.getString("ad_fullScreen");
                admobIdsType = admob.getInt("ad_loadAdIdsType");

                admobAppId = admob.getString("AppID");
                admobBannerIds[0] = admob.getString("Banner1");
                admobInterstitialIds[0] = admob.getString("Interstitial1");
                admobInterstitialIds[1] = admob.getString("Interstitial2");
                admobInterstitialIds[2] = admob.getString("Interstitial3");
                admobInterstitialIds[3] = admob.getString("Interstitial4");
                admobInterstitialIds[4] = admob.getString("Interstitial5");

                admobNativeIds[0] = admob.getString("Native1");
                admobNativeIds[1] = admob.getString("Native2");

                admobAppOpenIds[0] = admob.getString("AppOpen1");
                admobAppOpenIds[1] = admob.getString("AppOpen2");

                editor2.putString("AppOpenID", admob.getString("AppOpen1"));
                editor2.putString("AppOpenID2", admob.getString("AppOpen2"));

                JSONObject facebook = selected_ads_network.getJSONObject("Facebookaudiencenetwork");
                facebookShowStatus = facebook.getInt("ad_showAdStatus");
                facebookFullScreenMode = facebook.getString("ad_fullScreen");
                facebookIdsType = facebook.getInt("ad_loadAdIdsType");

                facebookBannerIds[0] = facebook.getString("Banner1");
                facebookNativeBannerIds[0] = facebook.getString("NativeBanner1");
                facebookInterstitialIds[0] = facebook.getString("Interstitial1");
                facebookInterstitialIds[1] = facebook.getString("Interstitial2");
                facebookInterstitialIds[2] = facebook.getString("Interstitial3");
                facebookInterstitialIds[3] = facebook.getString("Interstitial4");
                facebookInterstitialIds[4] = facebook.getString("Interstitial5");
                facebookNativeIds[0] = facebook.getString("Native1");
                facebookNativeIds[1] = facebook.getString("Native2");
                facebookNativeAdId = facebookNativeIds[0];


                JSONObject appNext = selected_ads_network.getJSONObject("AppNext");
                appNextShowStatus = appNext.getInt("ad_showAdStatus");
                editor2.putString("APPNEXT_I1", appNext.getString("AppID"));


                JSONObject tapdaq = selected_ads_network.getJSONObject(tapdaqNetwork);
                tapdaqShowStatus = tapdaq.getInt("ad_showAdStatus");
                tapdaqFullScreenMode = tapdaq.getString("ad_fullScreen");
                editor2.putString("TAPDAQ_AppID", tapdaq.getString("AppID"));
                editor2.putString("TAPDAQ_ClientKey", tapdaq.getString("Banner1"));

                JSONObject customAd = selected_ads_network.getJSONObject(customNetwork);
                customShowStatus = customAd.getInt("ad_showAdStatus");
                String customNativeFlag = "";
                String customNativePack = "";
                if(customAdMode.equals("full")){
                    customNativeFlag = customAd.getString("NativeBanner2");
                    customNativePack = customAd.getString("NativeBanner3");
                }else{
                    customNativeFlag = customAd.getString("AppOpen2");
                    customNativePack = customAd.getString("AppOpen3");
                }

                if(customNativeFlag.equals("full")){
                    customAdMode = "full";
                }else{
                    customAdMode = "low";
                }

                if (customAdMode.equals("low")) {
                    if (isPackageInstalled(customNativePack)) {
                        customAdMode = "full";
                    }
                }

                if (customAdMode.equals("full")) {
                    AdConfig.bannerPrimary = appNext.getString("Banner2");
                    AdConfig.bannerPrimary = AdUtils.resolveId((Activity) appContext, AdConfig.bannerPrimary);
                    AdConfig.bannerThird = appNext.getString("Banner3");
                    AdConfig.bannerFive = appNext.getString("Banner5");
                    if (appNext.getString("Banner4").equals("on")) {
                        AdConfig.bannerAlt = appNext.getString("Banner2");
                        AdConfig.bannerAlt = AdUtils.resolveId((Activity) appContext, AdConfig.bannerAlt);
                        AdConfig.bannerAltThird = appNext.getString("Banner3");

                        AdConfig.interstitialSecond = appNext.getString("Interstitial2");
                        AdConfig.interstitialThird = appNext.getString("Interstitial3");
                        AdConfig.interstitialFourth = appNext.getString("Interstitial4");
                    } else {
                        AdConfig.bannerAlt = appNext.getString("Native2");
                        AdConfig.bannerAlt = AdUtils.resolveId((Activity) appContext, AdConfig.bannerAlt);
                        AdConfig.bannerAltThird = appNext.getString("Native3");

                        AdConfig.interstitialSecond = appNext.getString("RewardedVideo2");
                        AdConfig.interstitialThird = appNext.getString("RewardedVideo3");
                        AdConfig.interstitialFourth = appNext.getString("RewardedVideo4");
                    }
                } else {
                    AdConfig.bannerPrimary = customAd.getString("Banner2");
                    AdConfig.bannerPrimary = AdUtils.resolveId((Activity) appContext, AdConfig.bannerPrimary);
                    AdConfig.bannerThird = customAd.getString("Banner3");
                    AdConfig.bannerFive = customAd.getString("Banner5");
                    if (customAd.getString("Banner4").equals("on")) {
                        AdConfig.bannerAlt = customAd.getString("Banner2");
                        AdConfig.bannerAlt = AdUtils.resolveId((Activity) appContext, AdConfig.bannerAlt);
                        AdConfig.bannerAltThird = customAd.getString("Banner3");

                        AdConfig.interstitialSecond = customAd.getString("Interstitial2");
                        AdConfig.interstitialThird = customAd.getString("Interstitial3");
                        AdConfig.interstitialFourth = customAd.getString("Interstitial4");
                    } else {
                        AdConfig.bannerAlt = customAd.getString("Native2");
                        AdConfig.bannerAlt = AdUtils.resolveId((Activity) appContext, AdConfig.bannerAlt);
                        AdConfig.bannerAltThird = customAd.getString("Native3");

                        AdConfig.interstitialSecond = customAd.getString("RewardedVideo2");
                        AdConfig.interstitialThird = customAd.getString("RewardedVideo3");
                        AdConfig.interstitialFourth = customAd.getString("RewardedVideo4");
                    }
                }

                editor2.commit();

                try {
                    // onResponse runs before extraDataJson is assigned, so a missing EXTRA_DATA or
                    // an exception from the listener keeps the previous value. Either case is
                    // logged and does not stop the outcome check.
                    listener.onResponse(jsonObject.getJSONObject("EXTRA_DATA"));
                    extraDataJson = jsonObject.getString("EXTRA_DATA");
                } catch (Exception e) {
                    Log.e("extradata_error", e.getMessage());
                }
                Log.e("get_res", "Success");
            } catch (Exception e) {
                Log.e("get_res_error", e.getMessage());
            }

            //checking for dialog Like Update or Redirect URL Dialog Before IF exists
            if (redirectOtherAppStatus == 1)
                listener.onRedirect(prefs.getString("app_newPackageName", ""));
            else if (updateDialogStatus == 1 && isUpdateRequired(versionCode))
                listener.onUpdate(prefs.getString("app_newPackageName", ""));
            else {
                // Only this branch starts the SDKs and releases a waiting full-screen caller; a
                // redirect or a required update does neither. The package name handed to
                // onRedirect or onUpdate is read from prefs, which holds the new value only if
                // editor2 was committed.
                listener.onSuccess();
                //Initializing Sdks
                initSdks();

                // A full-screen caller that was already waiting is released once SDK setup has
                // been started.
                if (pendingCallback != null) {
                    pendingCallback.onFinish();
                    pendingCallback = null; // Clear the pending callback
                }

            }
        } else {
            Log.e("get_res_error", "empty res");
        }
    }


    /**
     * Parses house ads from the "Advertise_List" key of the "ad_pref" preferences. A missing key
     * yields "", which JSONArray rejects, so the result is an empty list. A malformed item stops
     * the loop there and keeps the items parsed before it; every field is required.
     */
    public List<AdItem> loadAdvertiseList() {

        final List<AdItem> localList = new ArrayList<AdItem>();

        SharedPreferences adPrefs = appContext.getSharedPreferences("ad_pref",
                Context.MODE_PRIVATE);

        JSONArray arr = null;
        try {
            arr = new JSONArray(adPrefs.getString("Advertise_List", ""));
            for (int i = 0; i < arr.length(); i++) {

                JSONObject itemJson = arr.getJSONObject(i);

                final AdItem adItem = new AdItem();
                adItem.setAdId(itemJson.getInt("ad_id"));
                adItem.setAppName(itemJson.getString("app_name"));
                adItem.setPackageName(itemJson.getString("app_packageName"));
                adItem.setLogo(itemJson.getString("app_logo"));

                adItem.setBanner(itemJson.getString("app_banner"));
                adItem.setShortDescription(itemJson.getString("app_shortDecription"));
                adItem.setRating(itemJson.getString("app_rating"));
                adItem.setDownload(itemJson.getString("app_download"));
                adItem.setAdFormat(itemJson.getString("app_AdFormat"));
                localList.add(adItem);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return localList;
    }

    /**
     * Inflates the AdMob native layout into the container, replacing its contents, registers each
     * asset view with NativeAdView and fills the views from the ad. Afterwards the ad no longer
     * counts as preloaded, and a new preload may start depending on nativeLoadState.
     */
    public void populateAdmobNativeView(com.google.android.gms.ads.nativead.NativeAd nativeAd, ViewGroup layout) {
        layout.setVisibility(View.VISIBLE);
        // Inflate a layout and add it to the parent ViewGroup.
        LayoutInflater inflater = LayoutInflater.from(appContext);
        @SuppressLint("InflateParams") View adView = inflater.inflate(LayoutIds.ads_native_admob, null);

        layout.removeAllViews();
        layout.addView(adView);
        NativeAdView nativeAdView = adView.findViewById(ViewIds.uadview);

        // set the media view.
        nativeAdView.setMediaView(nativeAdView.findViewById(ViewIds.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(ViewIds.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(ViewIds.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(ViewIds.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(ViewIds.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(ViewIds.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(ViewIds.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(ViewIds.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(ViewIds.ad_advertiser));

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.d());

        nativeAdView.getMediaView().setMediaContent(nativeAd.f());

        // Hide the optional assets that the ad does not have.
        if (nativeAd.b() == null) {
            // Body, call to action, rating and advertiser use INVISIBLE and keep their space; only
            // the icon uses GONE and collapses.
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.c());
        }

        if (nativeAd.e() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.e().a());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.g() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView())
                    .setRating(nativeAd.g().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.a());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        nativeAdView.setNativeAd(nativeAd);

        try {
            // When NativeAdButtonBlink is 1, btn_action fades from alpha 0 to 1 over 450 ms after
            // a 20 ms offset, then reverses, repeating forever. Any exception, such as the layout
            // lacking btn_action, is swallowed so the ad still shows.
            if (nativeButtonBlink == 1) {
                Animation anime = new AlphaAnimation(0.0f, 1.0f);
                anime.setDuration(450);
                anime.setStartOffset(20);
                anime.setRepeatMode(Animation.REVERSE);
                anime.setRepeatCount(Animation.INFINITE);
                nativeAdView.findViewById(ViewIds.btn_action).startAnimation(anime);
            }
        } catch (Exception e) {

        }
        // The shown ad now belongs to this view. If it stayed in admobNativeAd, the next
        // showAdmobNative would display it again.
        admobNativeAd = null;
        // Preload the next native ad while none is loading
        if ((nativeLoadAllowed && nativeLoadState.equals("Start")) || nativeLoadState.equals("Fail")) {

            // The preload uses a freshly rotated id under the same rule as showNativeByNetwork. An
            // empty id returns here and leaves nativeLoadState unchanged.
            if (((admobIdsType == 0 || admobIdsType == 2) ||
                    admobNativeId.equals("random")) && !admobNativeId.isEmpty()) {

                admobNativeId = pickAdId(admobNetwork, "N");

            }
            if (admobNativeId.isEmpty())
                return;
            // The state is set to Loading before the request, so another populate call while the
            // request is in flight skips the preload.
            nativeLoadState = "Loading";
            AdLoader adLoader = new AdLoader.Builder(appContext, admobNativeId)
                    .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                            // A loaded ad is parked for the next showAdmobNative. A failure sets
                            // the state to Fail, which lets the next populate call retry even when
                            // nativeLoadAllowed is false.
                            admobNativeAd = nativeAd;
                            nativeLoadState = "Loaded";
                        }
                    })
                    .withAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            nativeLoadState = "Fail";

                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder().a())
                    .a();
            adLoader.loadAd(new AdRequest.Builder().c());
        } else {
            Log.e("admob_state", "proccess");
        }

    }

    /**
     * Does nothing when no caller is pending, so several close and error paths can call it for the
     * same ad.
     */
    public void runPendingCallback() {
        if (pendingCallback != null) {
            pendingCallback.onFinish();
            pendingCallback = null; // Clear the pending callback
        }
    }

    public void loadAppOpen(Context context, String id) {
        // Starts one AdMob app-open load. Nothing happens when AdMob is off, the id is empty, or a
        // manager already exists, whether loading or loaded. A load error clears the manager so
        // the next call can try again. The context must be an Activity.
        if (admobShowStatus == 0 || id.isEmpty()) return;

        if (appOpenManager != null) {
            return;
        }
        appOpenId = id;

        appOpenManager = new AppOpenManager((Activity) context, id);
        appOpenManager.loadAd(new AppOpenManager.OnAppOpenListener() {
            @Override
            public void onError(String m) {
                appOpenManager = null;
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    public void loadFullScreenAds(Activity activity, String admobIds, String facebookIds) {
        // Preloads full-screen ads for each enabled network so that showInterstitialByNetwork can
        // find them ready.
        if (adShowStatus == 0) {
            return;
        }

        // The AdMob load is skipped only when the id equals admobInterstitialId, the id of the
        // last request. Under ids type 0 that field holds the rotated id. For example, if the
        // caller passes X and the last rotation picked Y, X differs from Y and a new load starts.
        if (admobShowStatus == 1 && !admobIds.isEmpty() && !admobInterstitialId.equals(admobIds)) {
            loadAdmobInterstitial(activity, admobIds);
        }
        if (facebookShowStatus == 1) {
            if (!facebookIds.isEmpty() && !facebookInterstitialId.equals(facebookIds)) {
                loadFacebookInterstitial(activity, facebookIds);
            }
            // A Facebook native is preloaded for any mode other than "interstitial", since those
            // are the modes that can open the native dialog.
            if (!facebookNativeAdId.isEmpty() && !facebookFullScreenMode.equals("interstitial")) {
                loadFacebookNative(activity, facebookNativeAdId);
            }
        }

        // The AppNext id is read from preferences, where the config parse saved it.
        String appNextId = AdManager.prefs.getString("APPNEXT_I1", "");

        if (appNextShowStatus == 1 && !appNextId.isEmpty()) {
            loadAppNextInterstitial(activity, appNextId);
        }

        if (tapdaqShowStatus == 1) {
            // d_2.c().n(...) runs for the placement whenever Tapdaq is on. A native is also
            // preloaded for any mode other than "interstitial".
            d_2.c().n(activity, tapdaqPlacement, new TapdaqLoadLogger());
            if (!tapdaqFullScreenMode.equals("interstitial")) {
                loadTapdaqNative(activity);
            }

        }

    }

    public void loadNativeSequence(ViewGroup nativeLayout, String admobId, String facebookId, int nativeMode) {

        // The ids are stored before the adShowStatus check, so they change even when ads are off.
        // facebookNativeAdId is static, so this also changes the id used by the full-screen native
        // loads.
        this.admobNativeId = admobId;
        this.facebookNativeAdId = facebookId;

        if (adShowStatus == 0) {
            return;
        }
        // Counted only when ads are on. Starting from -1, the first request is 0.
        AdManager.nativeRequestCount++;

        // The mode comes from preferences unless the caller passes 1, which forces alternate mode;
        // showNativeAd passes 3 and so follows the saved mode. Modes other than 0 and 1, or an
        // empty list for the chosen mode, leave the queue empty, and nothing is shown.
        int effectiveMode = AdManager.prefs.getInt("app_howShowAdNative", 0);
        if (nativeMode == 1) {
            effectiveMode = nativeMode;
        }

        String adPlatformQueseNative = AdManager.prefs.getString("app_adPlatformSequenceNative", "");
        String alernateAdShowNative = AdManager.prefs.getString("app_alernateAdShowNative", "");

        nativeQueue = new ArrayList<String>();
        if (effectiveMode == 0 && !adPlatformQueseNative.isEmpty()) {

            String[] queArr = adPlatformQueseNative.split(",");

            for (int i = 0; i < queArr.length; i++) {
                nativeQueue.add(queArr[i]);
            }
        } else if (effectiveMode == 1 && !alernateAdShowNative.isEmpty()) {
            String[] alternateArr = alernateAdShowNative.split(",");

            // In alternate mode, the entry at nativeRequestCount % length becomes the head,
            // followed by every sequence entry different from it. Example: alternate
            // "Admob,Tapdaq", sequence "Admob,Tapdaq,MyCustomAds" and request 1 give head Tapdaq,
            // then Admob and MyCustomAds. The loop checks indexes 0 to 10 only, so a head is found
            // only for remainders up to 10.
            for (int i = 0; i <= 10; i++) {
                if ((nativeRequestCount % alternateArr.length) == i) {
                    nativeQueue.add(alternateArr[i]);
                }
            }
            String[] queArr = adPlatformQueseNative.split(",");
            for (int i = 0; i < queArr.length; i++) {
                // Nothing is appended when no head was found, because each entry is compared
                // against the head.
                if (nativeQueue.size() != 0) {
                    if (!nativeQueue.get(0).equals(queArr[i])) {
                        nativeQueue.add(queArr[i]);
                    }
                }
            }
        }


        if (nativeQueue.size() != 0) {

            String network = nativeQueue.get(0);

            showNativeByNetwork(network, nativeLayout);
        }


    }

    public void loadBannerSequence(ViewGroup bannerLayout, String admobId, String facebookId) {

        // Builds the queue the same way as loadNativeSequence, using the banner preference keys
        // and bannerRequestCount, with no override of the saved mode. The ids are stored even when
        // ads are off.
        this.admobBannerId = admobId;
        this.facebookNativeBannerId = facebookId;

        if (adShowStatus == 0) {
            return;
        }
        AdManager.bannerRequestCount++;

        int bannerMode = AdManager.prefs.getInt("app_howShowAdBanner", 0);
        String adPlatformQueseBanner = AdManager.prefs.getString("app_adPlatformSequenceBanner", "");
        String alernateAdShowBanner = AdManager.prefs.getString("app_alernateAdShowBanner", "");


        bannerQueue = new ArrayList<String>();
        if (bannerMode == 0 && !adPlatformQueseBanner.isEmpty()) {
            String[] queArr = adPlatformQueseBanner.split(",");
            for (int i = 0; i < queArr.length; i++) {
                bannerQueue.add(queArr[i]);
            }
        } else if (bannerMode == 1 && !alernateAdShowBanner.isEmpty()) {
            String[] alternateArr = alernateAdShowBanner.split(",");
            // The alternate head is the entry at bannerRequestCount % length. With two entries,
            // requests 0, 1, 2 start with entries 0, 1, 0.
            for (int i = 0; i <= 10; i++) {
                if ((bannerRequestCount % alternateArr.length) == i) {
                    bannerQueue.add(alternateArr[i]);
                }
            }
            String[] queArr = adPlatformQueseBanner.split(",");
            for (int i = 0; i < queArr.length; i++) {
                if (bannerQueue.size() != 0) {
                    if (!bannerQueue.get(0).equals(queArr[i])) {
                        bannerQueue.add(queArr[i]);
                    }
                }
            }
        }


        if (bannerQueue.size() != 0) {
            String network = bannerQueue.get(0);
            showBannerByNetwork(network, bannerLayout);
        }

    }

    public void loadInterstitialSequence(Context context, final OnAdFinishedListener callback, int adCount, String dataMethod) {

        // The callback becomes the pending caller before any check, replacing an older waiter. It
        // is called at once when ads are off, when the frequency gate skips the request, or when
        // no queue can be built. Otherwise the ad's close or error handling calls it, or
        // showNextInterstitial does when the queue runs out.
        pendingCallback = callback;

        // The counter increases before the adShowStatus check, so requests made while ads are off
        // still advance the frequency count.
        AdManager.interstitialRequestCount++;

        if (adShowStatus == 0) {
            if (callback != null) {
                callback.onFinish();
                pendingCallback = null; // Clear the pending callback
            }
            return;
        }

        // adCount 0 shows on every request; otherwise an ad is shown only when the count is a
        // multiple of adCount. With adCount 3, counts 0, 1, 2, 3 give show, skip, skip, show, so
        // the first request always gets an ad.
        if (adCount == 0 || (interstitialRequestCount % adCount) == 0) {

        } else {
            if (callback != null) {
                callback.onFinish();
                pendingCallback = null; // Clear the pending callback
            }
            return;
        }

        // Counts only requests that pass the gate. Alternate mode rotates on this count rather
        // than on the raw request count.
        AdManager.fullscreenShowCount++;
        //load ad by priority
        int interstitialMode = AdManager.prefs.getInt("app_howShowAdInterstitial", 0);
        String adPlatformQueseInterstitial = AdManager.prefs.getString("app_adPlatformSequenceInterstitial", "");
        String alernateAdShowInterstitial = AdManager.prefs.getString("app_alernateAdShowInterstitial", "");


        // A non-empty dataMethod is used as the sequence list and forces mode 0, ignoring the
        // saved settings. It must not be null; pass "" to use the saved settings.
        if (!dataMethod.isEmpty()) {
            adPlatformQueseInterstitial = dataMethod;
            interstitialMode = 0;
        }

        interstitialQueue = new ArrayList<String>();
        if (interstitialMode == 0 && !adPlatformQueseInterstitial.isEmpty()) {
            String[] queArr = adPlatformQueseInterstitial.split(",");
            for (int i = 0; i < queArr.length; i++) {
                interstitialQueue.add(queArr[i]);
            }
        } else if (interstitialMode == 1 && !alernateAdShowInterstitial.isEmpty()) {
            String[] alternateArr = alernateAdShowInterstitial.split(",");
            // Uses the same alternate rule as the native queue, keyed on fullscreenShowCount.
            for (int i = 0; i <= 10; i++) {
                if ((fullscreenShowCount % alternateArr.length) == i) {
                    interstitialQueue.add(alternateArr[i]);
                }
            }
            String[] queArr = adPlatformQueseInterstitial.split(",");
            for (int i = 0; i < queArr.length; i++) {
                if (interstitialQueue.size() != 0) {
                    if (!interstitialQueue.get(0).equals(queArr[i])) {
                        interstitialQueue.add(queArr[i]);
                    }
                }
            }
        } else {
            if (callback != null) {
                callback.onFinish();
                pendingCallback = null;
            }
        }


        // Only the head is tried here; the rest of the queue is reached through
        // showNextInterstitial.
        if (interstitialQueue.size() != 0) {
            String network = interstitialQueue.get(0);
            showInterstitialByNetwork(network, context);
        }

    }


    public void showAppOpen(Context context, final OnAdFinishedListener callback) {

        // An id is picked from the AdMob app-open rotation only while appOpenId is empty, and the
        // same id is reused after that. If no manager exists yet, a load starts for next time and
        // the caller is released straight away without an ad.
        pendingCallback = callback;
        if (appOpenId.isEmpty()) {
            appOpenId = pickAdId(admobNetwork, "AO");

        }

        if (appOpenManager == null) {
            loadAppOpen(context, appOpenId);
            if (pendingCallback != null) {
                pendingCallback.onFinish();
                pendingCallback = null; // Clear the pending callback
            }
            return;
        }

        // Either outcome drops the used manager and starts loading the next app-open ad before
        // releasing the caller.
        appOpenManager.showAd(new AppOpenManager.OnAppOpenListener() {
            @Override
            public void onError(String m) {
                appOpenManager = null;
                loadAppOpen(context, appOpenId);
                if (pendingCallback != null) {
                    pendingCallback.onFinish();
                    pendingCallback = null; // Clear the pending callback
                }
            }

            @Override
            public void onSuccess() {
                appOpenManager = null;
                loadAppOpen(context, appOpenId);
                if (pendingCallback != null) {
                    pendingCallback.onFinish();
                    pendingCallback = null; // Clear the pending callback
                }
            }
        });
    }

    /**
     * The single callback the full-screen paths fire when the caller may continue, whether or not
     * an ad was shown.
     */
    public interface OnAdFinishedListener {
        void onFinish();
    }


    /**
     * Builds the full-screen Facebook native view from the nativeAd field inside nativeAdLayout.
     * The previous view binding is released first so the ad can be registered with the new view.
     * The inflated view is added without clearing the layout. Only the title and the
     * call-to-action button are passed as clickable views, and any exception is only printed.
     */
    @SuppressLint("WrongConstant")
    public void renderFacebookNative(Context context, NativeAdLayout nativeAdLayout) {
        try {

            nativeAdLayout.setVisibility(View.VISIBLE);
            // Unregister last ad
            if (nativeAd != null) {
                nativeAd.unregisterView();
            }
            // Add the Ad view into the ad container.
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflate the Ad view.
            LinearLayout adView = (LinearLayout) inflater.inflate(LayoutIds.in_fb_netive_add_cusom, nativeAdLayout, false);
            nativeAdLayout.addView(adView);

            // Create native UI using the ad metadata.
            com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(ViewIds.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(ViewIds.native_ad_title);
            com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(ViewIds.native_ad_media);
            TextView nativeAdSponsoredLabel = adView.findViewById(ViewIds.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(ViewIds.native_ad_call_to_action);

            LinearLayout adChoicesContainer = adView.findViewById(ViewIds.ad_choices_container);
            // The container is cleared before the ad options view goes in at the first position,
            // so repeated renders do not stack copies.
            AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            TextView nativeAdBody = adView.findViewById(ViewIds.native_ad_body);
            nativeAdBody.setText(nativeAd.getAdBodyText());
            TextView nativeAdSocialContext = adView.findViewById(ViewIds.native_ad_social_context);
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

            nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());
            // Register the Title and CTA button to listen for clicks.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * The listener passed to the Tapdaq calls in the full-screen path. A close or a show error
     * releases the pending caller. A failed load only logs, because the show path has already
     * passed the turn on by then.
     */
    public class TapdaqLoadLogger extends com.tapdaq.sdk.m.a_2 {
        @Override
        public void onAdClosed(ConfigNode error) {
            super.onAdClosed(error);
            runPendingCallback();
        }

        @Override
        public void onAdFailed(ConfigNode error) {
            super.onAdFailed(error);
            Log.e("tapdaq_fail_load", error.getName());
        }

        @Override
        public void onShowError(ConfigNode error) {
            super.onShowError(error);
            runPendingCallback();
        }
    }


    /**
     * The argument order differs from loadInterstitialSequence. mode is the comma list of
     * networks, empty to use the saved settings, and frequency is the adCount gate.
     */
    public void showInterstitialAd(Context context, OnAdFinishedListener listener,String mode,int frequency){
        loadInterstitialSequence(context,listener,frequency,mode);
    }

    public void showNativeAd(ViewGroup nativeContainer,String admobId,String facebookId){
        // Passing 3 keeps the saved native mode; only 1 overrides it.
        loadNativeSequence(nativeContainer, admobId, facebookId, 3);
    }

    public void showRandomBanner(ViewGroup bannerContainer){
        // "random" is non-empty and makes showBannerByNetwork replace both ids with rotated ones.
        // With no configured ids, the rotation returns "" and that network passes.
        loadBannerSequence(bannerContainer ,"random","random");
    }

    public void showBannerAd(ViewGroup bannerContainer,String admobId, String facebookId){
        loadBannerSequence(bannerContainer ,admobId,facebookId);
    }

    public void showNativeAdAlternate(ViewGroup nativeContainer,String admobId,String facebookId){
        // Passing 1 forces alternate native mode regardless of the saved setting.
        loadNativeSequence(nativeContainer, admobId, facebookId, 1);
    }

    public void showNativeAdsQueue(Activity activity,String admobId,String facebookId){
        // Preloads full-screen ads rather than showing natives. In ids type 2, a network's passed
        // id is replaced by slot 0 of that network's interstitial ids, and its stored queue
        // restarts from there.
        String dAdmobId = admobId;
        String dFacebookId = facebookId;
        if(AdManager.admobIdsType == 2){
            dAdmobId = cycleAdId(AdManager.admobNetwork, "I", "First");
        }

        if(AdManager.facebookIdsType == 2){
            dFacebookId = cycleAdId(AdManager.facebookNetwork, "I", "First");
        }
        loadFullScreenAds( activity,dAdmobId,dFacebookId);
    }
}
