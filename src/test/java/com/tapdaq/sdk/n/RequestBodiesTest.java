/*
 * Serialises two request bodies with the SDK's JSON serializer and reads them back with org.json
 * to check field names and nesting. The session body gathers device, app, screen and settings data
 * from the Robolectric application context; the mediation body carries a list of analytics events.
 */
package com.tapdaq.sdk.n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import com.tapdaq.sdk.l.SessionManager;
import com.tapdaq.sdk.model.analytics.stats.EventStats;
import com.tapdaq.sdk.n.b.AnalyticsEvent;
import com.tapdaq.sdk.n.b.MediationInfo;
import com.tapdaq.sdk.n.d.SessionInfo;
import com.tapdaq.sdk.util.JsonSerializer;

import java.util.Arrays;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestBodiesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sessionBodyGathersDeviceAppScreenAndSettings() throws Exception {
        // ANDROID_ID is written first so the fallback field has a known value when no advertising
        // id is present.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        JSONObject body = new JSONObject(JsonSerializer.getInstance().toJson(new SessionInfo(context)));
        // Both ids come from the session manager, so the body matches what the SDK reports
        // elsewhere.
        assertEquals(SessionManager.getSessionId(context), body.getString("sessionId"));
        assertEquals(SessionManager.getDeviceId(), body.getString("deviceId"));
        assertEquals(context.getPackageName(), body.getJSONObject("appInfo").getString("packageName"));

        // deviceInfo nests twice: the outer object holds the ad id and time zone, the inner one
        // OS, screen and carrier data.
        JSONObject client = body.getJSONObject("deviceInfo");
        assertFalse(client.getBoolean("hasAdvertisingId"));
        assertEquals("a1b2c3", client.getString("advertisingIdFallback"));
        assertEquals(TimeZone.getDefault().getID(), client.getJSONObject("timeZoneInfo").getString("id"));
        JSONObject device = client.getJSONObject("deviceInfo");
        assertEquals("android", device.getString("os"));
        // Width is compared with the display metrics Robolectric reports, not a fixed number.
        assertEquals(context.getResources().getDisplayMetrics().widthPixels, device.getJSONObject("screenInfo").getInt("width"));
        // Only the carrier key's presence is checked.
        assertTrue(device.has("carrierInfo"));

        JSONObject settings = body.getJSONObject("settings");
        assertEquals("android", settings.getString("platform"));
        // Consent is serialised as the string FALSE, not a boolean.
        assertEquals("FALSE", settings.getString("userConsent"));
        assertEquals("US", settings.getString("country"));
    }

    @Test
    public void mediationBodyCarriesItsEvents() throws Exception {
        JSONObject body = new JSONObject(JsonSerializer.getInstance().toJson(
                new MediationInfo(context, Arrays.asList(new AnalyticsEvent("sdk", "fill", new EventStats("AdMob", 2, 1))))));
        // The events list is serialised under the key networks.
        JSONObject event = body.getJSONArray("networks").getJSONObject(0);
        assertEquals("fill", event.getString("name"));
        assertEquals("sdk", event.getString("source"));
        assertEquals("AdMob", event.getJSONObject("stats").getString("network"));
        assertTrue(body.has("appInfo"));
    }
}
