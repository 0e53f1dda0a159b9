/*
 * Reads the panel JSON from the working directory, reaches its settings and per-network placement
 * objects, and writes it into the two preferences files the manager reads. cache must run before a
 * manager is built, since it also clears the manager's static singleton and counters.
 */
package com.gardevel.adsdk;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

/** The stand-in backend's panel document, cached where the app keeps it, with the ad state reset. */
public final class Panel {
    public static JSONObject load() throws Exception {
        // The path is relative, so tests must run with the project root as working directory.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend/panel.json")), StandardCharsets.UTF_8));
    }

    public static JSONObject settings(JSONObject panel) throws Exception {
        // getJSONObject throws on an absent key, so a misspelt name fails the test at once.
        return panel.getJSONObject("APP_SETTINGS");
    }

    public static JSONObject placement(JSONObject panel, String network) throws Exception {
        return panel.getJSONObject("PLACEMENT").getJSONObject(network);
    }

    public static void cache(Context context, JSONObject panel) throws Exception {
        // commit writes synchronously, so a manager built right after reads the new values.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("response", panel.toString()).commit();
        context.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit()
                .putString("Advertise_List", panel.optJSONArray("Advertise_List").toString()).commit();
        reset();
    }

    /** Forgets the manager of an earlier test's application, and its counters. */
    public static void reset() throws Exception {
        // The singleton field is private, so reflection clears it; null is the target for a static
        // field.
        java.lang.reflect.Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AdManager.advertiseList.clear();
        AdManager.customAdMode = "full";
        AdManager.pendingCallback = null;
        AdManager.interstitialRequestCount = -1;
        AdManager.fullscreenShowCount = -1;
        AdManager.bannerRequestCount = -1;
        AdManager.nativeRequestCount = -1;
        AdManager.interstitialRotation = 0;
        AdManager.nativeRotation = 0;
        AdManager.nativeBannerRotation = 0;
        AdManager.nativeLoadState = "Start";
    }
}
