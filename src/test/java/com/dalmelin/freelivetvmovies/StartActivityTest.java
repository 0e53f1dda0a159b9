/*
 * Tests StartActivity, whose start button connects before it routes on. setUp resets the static
 * connectionStage so an earlier test's stage does not carry over. start puts the app where the
 * splash leaves it: the panel cached, AdManager made, the VPN SDK made but not logged in. The tap
 * test expects one login to bring the stage to stageReady and open Main; the second test begins at
 * stageReady with the panel telling the app to use its own configuration; the third feeds
 * handleVpnError one throwable per case and checks the toast.
 */
package com.dalmelin.freelivetvmovies;

import static org.junit.Assert.assertEquals;

import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.anchorfree.vpnsdk.transporthydra.g_2;
import com.dalmelin.freelivetvmovies.utils.MyAppClass;
import com.emi.cal.finance.planner.bitcloud.R;
import com.gardevel.adsdk.AdManager;
import com.gardevel.adsdk.Panel;

import f.a.i.p.i_2;
import f.a.i.p.o;
import f.a.i.p.p;
import f.a.i.p.r;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private StubBackend backend;
    private JSONObject panel;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        panel = Panel.load();
        // connectionStage is static and outlives an activity; 0 is the stage the tap test starts
        // from.
        StartActivity.connectionStage = 0;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private StartActivity start() throws Exception {
        Panel.cache(RuntimeEnvironment.getApplication(), panel);
        // AdManager is made before initVpn, which takes AdManager's static vpnCarrierId and
        // vpnPackageName.
        new AdManager(RuntimeEnvironment.getApplication());
        // As the splash leaves it: the SDK made, not yet logged in.
        MyAppClass.getInstance().initVpn(AdManager.vpnCarrierId, AdManager.vpnPackageName);
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void tapConnectsAfterOneNewLoginLoadsTheConfigAndRoutes() throws Exception {
        StartActivity activity = start();
        activity.findViewById(R.id.iv_start).performClick();
        assertEquals(MainActivity.class.getName(), Backend.awaitStarted(activity).getComponent().getClassName());
        assertEquals(StartActivity.stageReady, StartActivity.connectionStage);
    }

    @Test
    public void connectedTapTakesThePanelsConfigurationWhenItSaysSo() throws Exception {
        // EXTRA_DATA carries the app-config with login on, and appConfigAJResponse 1 tells the app
        // to use it.
        panel.put("EXTRA_DATA", new JSONObject(backend.document("/app-config.json").replace("\"login_required\": false", "\"login_required\": true")));
        Panel.settings(panel).put("appConfigAJResponse", 1);
        StartActivity activity = start();
        // The listener does nothing; only the config that fetchConfig loads matters here.
        new AdManager(activity).fetchConfig(new com.gardevel.adsdk.AdListener() {
            @Override public void onStart() { }
            @Override public void onRedirect(String message) { }
            @Override public void onSuccess() { }
            @Override public void onUpdate(String message) { }
            @Override public void onResponse(JSONObject response) { }
        }, 1);
        // Starting at stageReady skips the connect and login, so the tap goes straight to routing.
        StartActivity.connectionStage = StartActivity.stageReady;
        // With app-config.json gone, reaching Login can only come from the panel's EXTRA_DATA.
        backend.serve("/app-config.json", 404, null);
        activity.findViewById(R.id.iv_start).performClick();
        assertEquals(LoginActivity.class.getName(), Backend.awaitStarted(activity).getComponent().getClassName());
    }

    @Test
    public void vpnErrorsBecomeTheirMessages() throws Exception {
        StartActivity activity = start();
        // Each row pairs a thrown error with its exact toast text; g_2 gives different texts for
        // 181, 191 and any other code, and PartnerApiException is mapped by the string it was made
        // with.
        Object[][] cases = {
                {new i_2("offline"), "Check internet connection"},
                {new r("revoked"), "User revoked vpn permissions"},
                {new p("refused"), "User canceled to grant vpn permissions"},
                {new g_2(181, "lost"), "Connection with vpn server was lost"},
                {new g_2(191, "traffic"), "Client traffic exceeded"},
                {new g_2(1, "other"), "Error in VPN transport"},
                {new o("service"), "Error in VPN Service"},
                {new PartnerApiException("NOT_AUTHORIZED"), "User unauthorized"},
                {new PartnerApiException("TRAFFIC_EXCEED"), "Server unavailable"},
                {new PartnerApiException("OTHER"), "Other error. Check PartnerApiException constants"},
        };
        // The latest toast is read after each call, so every case must raise a toast of its own.
        for (Object[] c : cases) {
            activity.handleVpnError((Throwable) c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
    }
}
