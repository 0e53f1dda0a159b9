package com.gardevel.adsdk;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A splash that fetches the ad panel before the app starts. */
public class ADS_SplashActivity extends AppCompatActivity {

    /**
     * Fetches the panel, keeps it where AdManager reads it and hands over to fetchConfig. When the
     * panel can't be had, a dialog offers Retry, which calls the listener's onStart. The apiType
     * names where the URL came from ("panel" or "ff"); both serve the same document.
     */
    public void checkAppStatus(final Activity activity, String url, String apiType, final int versionCode, final AdListener listener) {
        StringRequest request = new StringRequest(url, response -> {
            try {
                JSONObject panel = new JSONObject(response);
                // A missing list is stored as an empty string, so readers get a value rather than
                // no entry.
                JSONArray advertiseList = panel.optJSONArray("Advertise_List");
                // commit writes synchronously, so the preferences are saved before fetchConfig
                // runs.
                activity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit()
                        .putString("Advertise_List", advertiseList == null ? "" : advertiseList.toString()).commit();
                // The whole panel text is kept as "response" in the preferences named after the
                // package.
                activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit()
                        .putString("response", response).commit();
                // This is cleared before fetchConfig, so no ads from an earlier fetch remain in
                // the list.
                AdManager.advertiseList.clear();
                AdManager.getInstance(activity).fetchConfig(listener, versionCode);
            } catch (JSONException e) {
                // Malformed JSON gets the same retry dialog as a network error.
                showRetry(activity, listener);
            }
        }, error -> showRetry(activity, listener));
        // Each call creates a new request queue.
        Volley.newRequestQueue(activity).add(request);
    }

    private void showRetry(Activity activity, final AdListener listener) {
        // The dialog can't be cancelled, so Retry is the only way out of it.
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setMessage(ResourceIds.connect_internet)
                .setPositiveButton(ResourceIds.retry, (dialog, which) -> listener.onStart())
                .show();
    }
}
