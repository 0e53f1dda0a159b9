// Part of the vendored ad-network SDK that the first commit lacks: a small working replacement, called members only.
package com.tapdaq.sdk.o;

import android.content.Context;

import com.tapdaq.sdk.n.b.AnalyticsEvent;
import com.tapdaq.sdk.n.b.MediationInfo;
import com.tapdaq.sdk.util.JsonSerializer;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Posts analytics events to the stats endpoint, a setting ("tapdaq.statsUrl"). */
public class EventSender {
    static String statsUrl = System.getProperty("tapdaq.statsUrl", "http://127.0.0.1:8765/stats");

    public void sendEvents(Context context, List<AnalyticsEvent> events, BaseTracker tracker) {
        try {
            JSONObject body = new JSONObject(JsonSerializer.getInstance().toJson(new MediationInfo(context, events)));
            NetworkFetcher.getInstance().request(statsUrl, null, body, tracker);
        } catch (JSONException e) {
            tracker.onFailure(new com.tapdaq.sdk.config.ConfigNode(51, e.getMessage()));
        }
    }
}
