/*
 * Acts as the tracker for a stats send. Once a config node arrives and the base class has handled
 * it, the tracker serializes its event list to JSON and stores it in shared-preferences storage.
 */
package com.tapdaq.sdk.tracking;

import android.content.Context;

import com.tapdaq.sdk.n.b.AnalyticsEvent;
import com.tapdaq.sdk.config.ConfigNode;
import com.tapdaq.sdk.o.BaseTracker;
import com.tapdaq.sdk.storage.SharedPrefsStorage;
import com.tapdaq.sdk.storage.Storage;
import com.tapdaq.sdk.util.JsonSerializer;

import java.util.List;

import org.json.JSONObject;

public class StatsEventTracker extends BaseTracker
{
    private List<AnalyticsEvent> statsEvents;
    private Storage storage;

    StatsEventTracker(Context context, String uuid, List<AnalyticsEvent> stats)
    {
        super(context, uuid);
        // Holds the caller's list reference, so the JSON written reflects whatever that list
        // contains when onConfig runs.
        this.statsEvents = stats;
        this.storage = new SharedPrefsStorage(context);
    }

    @Override
    public void onResponse(JSONObject response)
    {
        super.onResponse(response);
    }

    @Override
    public void onConfig(ConfigNode configNode)
    {
        super.onConfig(configNode);
        // Runs after the base handling, so the stats are written only once a config node has been
        // passed in.
        this.sendStats();
    }

    void sendStats()
    {
        String jsonString = JsonSerializer.getInstance().toJson(statsEvents);

        this.storage.putString("StatsEvents", "stats", jsonString, false);
    }
}
