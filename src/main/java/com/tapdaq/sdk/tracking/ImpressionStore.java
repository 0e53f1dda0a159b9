package com.tapdaq.sdk.tracking;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tapdaq.sdk.request.AdRequest;
import com.tapdaq.sdk.storage.SharedPrefsStorage;
import com.tapdaq.sdk.storage.Storage;
import com.tapdaq.sdk.util.Logger;
import com.tapdaq.sdk.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used to log ad impressions, and count them.
 *
 * Builds a list of impressions stored as a JSON string in a storage key.
 *
 * With the list of all recorded impressions we can count ad impressions using time windows, for placement or type of ad.
 */
public class ImpressionStore
{
    private Storage prefs;

    public ImpressionStore(Context context)
    {
        this.prefs = new SharedPrefsStorage(context);
    }

    /**
     * Calculates the start of the supplied time window
     *
     * @param windowLengthMilliseconds the time window to consider impressions for
     * @return the time from which impressions fall in this time window
     */
    private long windowStart(long windowLengthMilliseconds)
    {
        // The offset is added to the start, so a positive offset shortens the window.
        return TimeUtils.getCurrentTime() - windowLengthMilliseconds + TimeUtils.getTimeOffset();
    }

    /**
     * Finds the impressions that occurred for a specific ad type and/or placement, within the last supplied time window
     *
     * @param adType                   the ad type to match, or null for any
     * @param placement                the placement to match, or null for any
     * @param windowLengthMilliseconds the time window to consider impressions for
     * @return the matching impressions within this time window
     */
    private List<String> matchingImpressions(Integer adType, String placement, long windowLengthMilliseconds)
    {
        List<String> validImpressions = new ArrayList<>();
        List<String> impressions = this.loadImpressions(windowLengthMilliseconds);
        JSONObject json;

        for (String i : impressions) {
            try {
                json = new JSONObject(i);

                // Match filter criteria and count as valid impression if applicable
                if (((adType != null && json.has("Type") && (int) json.get("Type") == adType) || adType == null)
                        && ((placement != null && json.has("Placement") && ((String) json.get("Placement")).equalsIgnoreCase(placement)) || placement == null)) {
                    validImpressions.add(i);
                }
            }
            catch (JSONException e) {
                // A malformed record is skipped and not counted.
                Logger.logException(e);
            }
        }
        return validImpressions;
    }

    /**
     * Saves a list of impressions to storage, in JSON format
     *
     * @param impressions the list of JSON impression strings to save
     */
    private void saveImpressions(List<String> impressions)
    {
        Gson gson = new Gson();
        // Stores the whole list as one JSON array of JSON strings, replacing the previous value.
        prefs.putString("Impressions", "Ad_Data", gson.toJson(impressions), true);
    }

    /**
     * Creates a JSON formatted impression record
     *
     * @return the impression record
     */
    JSONObject createImpression(long timeOfEvent, int adType, String placement)
    {
        JSONObject event = new JSONObject();

        try {
            event.put("DateTime", timeOfEvent);
            event.put("Type", adType);
            // A null placement leaves the key out, so such impressions match only a null placement
            // filter.
            event.put("Placement", placement);
        }
        catch (JSONException e) {
            Logger.logException(e);
        }
        return event;
    }

    /**
     * Counts are reread from storage on every call; nothing is cached.
     */
    int countImpressions(Integer adType, String placement, long window)
    {
        List<String> matchingImpressions = this.matchingImpressions(adType, placement, window);
        return matchingImpressions.size();
    }

    /**
     * Loads all the recorded impressions that occurred within the supplied time window
     *
     * @param windowLengthMilliseconds the time window in milliseconds to consider impressions for
     * @return a list of ad impressions
     */
    List<String> loadImpressions(long windowLengthMilliseconds)
    {
        List<String> impressions = null;

        if (this.prefs.contains("Impressions", "Ad_Data")) {
            String json = this.prefs.getString("Impressions", "Ad_Data");
            Gson g = new Gson();
            TypeToken<List<String>> type = new TypeToken<List<String>>() {};

            // Deserialize the stored JSON String into a list of impression strings
            impressions = g.fromJson(json, type.getType());

            // Filter out any events older than windowLengthMilliseconds
            impressions = filterRecent(impressions, windowLengthMilliseconds);
        }
        else {
            impressions = new ArrayList<>();
        }
        return impressions;
    }

    List<String> filterRecent(List<String> impressions, long windowLengthMilliseconds)
    {
        List<String> recent = new ArrayList<>();

        // A null list, as from an empty stored value, yields an empty list.
        if (impressions != null) {
            long windowstart = windowStart(windowLengthMilliseconds);
            JSONObject json;

            for (String i : impressions) {
                try {
                    json = new JSONObject(i);
                    // Records without a DateTime are dropped as though expired.
                    if (json.has("DateTime")) {
                        long datetimeLong = json.getLong("DateTime");

                        // Keep only impressions logged after the above calculated windowstart
                        if (datetimeLong > windowstart) {
                            recent.add(i);
                        }
                    }
                }
                catch (JSONException e) {
                    Logger.logException(e);
                }
            }
        }
        return recent;
    }

    /**
     * @param request the ad request to record the impression for
     *                <p>
     *                Loads existing impressions, adds the new impression and saves the list
     */
    public void recordImpression(AdRequest request)
    {
        // Timestamps here should share the time base of getCurrentTime used in windowStart, or
        // records are filtered wrongly.
        this.recordImpression(request, TimeUtils.getTimestamp());
    }

    void recordImpression(AdRequest request, long timeOfEvent)
    {
        String placement = request.getPlacement();
        int type = request.getType();

        // Load impressions recorded in the past 24 hours, older impressions are filtered out
        List<String> impressions = this.loadImpressions(86400000L);
        JSONObject control = this.createImpression(timeOfEvent, type, placement);
        impressions.add(control.toString());
        this.saveImpressions(impressions);
    }
}
