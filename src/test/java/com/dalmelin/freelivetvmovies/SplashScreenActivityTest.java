/*
 * Drives SplashScreenActivity against the backend and changes what each path serves before a
 * launch, steering the app to Main or Login, to the redirect or update dialog, to the retry dialog
 * or to the exit dialog. Each test gets a fresh backend in setUp and the panel JSON from
 * Panel.load. launch serves the panel as it stands at that moment, so edits to it must come before
 * the launch they are meant for. Some tests launch twice on one backend to check what a later
 * launch does with the state stored by the first.
 */
package com.dalmelin.freelivetvmovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.dalmelin.freelivetvmovies.database.ConfigStore;
import com.dalmelin.freelivetvmovies.utils.MyAppClass;
import com.dalmelin.freelivetvmovies.utils.SharedConfig;
import com.emi.cal.finance.planner.bitcloud.R;
import com.gardevel.adsdk.Panel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    private StubBackend backend;
    private JSONObject panel;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        panel = Panel.load();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The panel is serialised at each call, so edits made after a launch only reach the next one.
     */
    private SplashScreenActivity launch() {
        backend.serve("/panel.json", 200, panel.toString());
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    /**
     * Reads the standard message view, so it only fits dialogs with a plain message; other dialogs
     * give a null view and a NullPointerException.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void launchStoresTheConfigAndOpensMain() throws Exception {
        SplashScreenActivity splash = launch();
        Intent next = Backend.awaitStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("local-api-key", SharedConfig.apiKey);
        ConfigStore store = new ConfigStore(splash);
        store.prepare();
        // One configuration row after a launch; the login test checks that a second launch keeps
        // the count at one.
        assertEquals(1, store.getConfigCount());
        assertEquals("local-tmdb-key", store.getConfiguration().getAppConfig().getTmdbKey());
    }

    @Test
    public void launchOpensLoginWhenTheConfigRequiresIt() throws Exception {
        // The first launch stores the row with login off, so the second launch below has to update
        // that row and not add one.
        assertEquals(MainActivity.class.getName(), Backend.awaitStarted(launch()).getComponent().getClassName());
        // The next launch updates the one stored row.
        backend.serve("/app-config.json", 200,
                backend.document("/app-config.json").replace("\"login_required\": false", "\"login_required\": true"));
        SplashScreenActivity splash = launch();
        Intent next = Backend.awaitStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        ConfigStore store = new ConfigStore(splash);
        store.prepare();
        assertEquals(1, store.getConfigCount());
        assertTrue(store.getConfiguration().getLoginSettings().isLoginRequired());
    }

    @Test
    public void panelComesFromFfuThenFallbackThenTheDefault() throws Exception {
        // "ajst" off takes the "ffu" URL.
        backend.serve("/primary.json", 200, "{\"ajst\":\"off\",\"acpu\":\"{base}none.json\",\"ffu\":\"{base}ff.json\"}");
        // ff.json is reached through the {base} URL in the primary config, and Main is expected,
        // so the ffu URL was used.
        backend.serve("/ff.json", 200, panel.toString());
        assertEquals(MainActivity.class.getName(), Backend.awaitStarted(launch()).getComponent().getClassName());

        // An unreadable primary config takes the fallback's "acpu".
        backend.serve("/primary.json", 200, "not json");
        // The fallback's acpu points at ff.json, which the previous step already serves.
        backend.serve("/fallback.json", 200, "{\"acpu\":\"{base}ff.json\"}");
        assertEquals(MainActivity.class.getName(), Backend.awaitStarted(launch()).getComponent().getClassName());

        // Both failing takes the default panel URL.
        backend.serve("/primary.json", 500, "{}");
        // A 500 from primary and a 404 with no body from fallback leave only the default panel
        // URL, which launch serves.
        backend.serve("/fallback.json", 404, null);
        assertEquals(MainActivity.class.getName(), Backend.awaitStarted(launch()).getComponent().getClassName());
    }

    @Test
    public void redirectShowsTheInstallDialogAndUpdateTheUpdateDialog() throws Exception {
        // The puts go into the panel that launch then serves, turning the redirect on with the
        // given link.
        Panel.settings(panel).put("app_redirectOtherAppStatus", 1).put("app_newPackageName", "https://example.org/new");
        launch();
        Dialog install = Backend.awaitDialog();
        assertEquals("Install Now", ((TextView) install.findViewById(R.id.update)).getText().toString());

        // The second launch turns the redirect off and the update dialog on; the version string is
        // passed as given.
        Panel.settings(panel).put("app_redirectOtherAppStatus", 0).put("app_updateAppDialogStatus", 1).put("app_versionCode", "0,1");
        Panel.placement(panel, "MyCustomAds").put("NativeBanner2", "low");
        // The install dialog is dismissed first, so awaitDialog does not return it again.
        install.dismiss();
        launch();
        Dialog update = Backend.awaitDialog();
        assertEquals("Update Now", ((TextView) update.findViewById(R.id.update)).getText().toString());
    }

    @Test
    public void unreachablePanelOffersRetryWhichRelaunchesTheSplash() throws Exception {
        backend.serve("/primary.json", 500, "{}");
        backend.serve("/fallback.json", 500, "{}");
        // Primary, fallback and default panel URLs all fail; launch is not used here because it
        // would serve a working panel.
        backend.serve("/panel.json", 404, null);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) Backend.awaitDialog();
        assertEquals(splash.getString(R.string.connect_internet), message(dialog));
        // The positive button is the retry, and it starts a new SplashScreenActivity from this
        // one.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals(SplashScreenActivity.class.getName(), Backend.awaitStarted(splash).getComponent().getClassName());
    }

    @Test
    public void failingOrEmptyAppConfigEndsInTheExitDialog() throws Exception {
        // A 500 for app-config ends in this fixed text, while a JSON null body below ends in the
        // failed_to_communicate string.
        backend.serve("/app-config.json", 500, "{}");
        launch();
        assertEquals("try after a while", message(Backend.awaitDialog()));

        backend.serve("/app-config.json", 200, "null");
        // The first exit dialog is still the latest one, so it is dismissed before the second
        // launch waits.
        Backend.awaitDialog().dismiss();
        SplashScreenActivity splash = launch();
        assertEquals(splash.getString(R.string.failed_to_communicate), message(Backend.awaitDialog()));
    }

    @Test
    public void rootedDeviceGetsTheExitDialogAndNoFetch() throws Exception {
        PackageInfo su = new PackageInfo();
        su.packageName = "eu.chainfire.supersu";
        // Installing a package under this name in the shadow package manager makes the device
        // count as rooted for the app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(su);
        SplashScreenActivity splash = launch();
        assertEquals("Please check your internet connection", message(Backend.awaitDialog()));
        // The real sleep and the idle give any fetch a chance to run; the empty stored response
        // and no started activity show that none did.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("", splash.getSharedPreferences(splash.getPackageName(), Context.MODE_PRIVATE).getString("response", ""));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void vpnOnLogsInAndOpensTheStartScreen() throws Exception {
        // With appVpnStatus 1 the splash routes to StartActivity and leaves the VPN SDK and the
        // app instance set.
        Panel.settings(panel).put("appVpnStatus", 1);
        Intent next = Backend.awaitStarted(launch());
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(MyAppClass.vpnSdk);
        assertTrue(MyAppClass.getInstance() != null);
    }
}
