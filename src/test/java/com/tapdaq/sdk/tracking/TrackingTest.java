/*
 * Tests impression storage, cap checks and stats sending against the application context.
 * ImpressionStore instances persist impressions that later instances count by type,
 * case-insensitive placement and age. CapChecker compares those counts with an AdRequest's caps,
 * and StatsSendTask hands event batches to an EventSender whose tracker stores them once given a
 * config.
 */
package com.tapdaq.sdk.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tapdaq.sdk.config.ConfigNode;
import com.tapdaq.sdk.model.analytics.stats.EventStats;
import com.tapdaq.sdk.model.waterfall.Cap;
import com.tapdaq.sdk.n.b.AnalyticsEvent;
import com.tapdaq.sdk.o.BaseTracker;
import com.tapdaq.sdk.o.EventSender;
import com.tapdaq.sdk.request.AdRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    private static final long HOUR = 3600000L;
    private final Context context = RuntimeEnvironment.getApplication();

    private static AdRequest request(int type, String placement, Cap... caps) {
        // Every request is named "rewarded", the name that leads each cap message checked below.
        return new AdRequest("rewarded", type, placement, Arrays.asList(caps), null, 1);
    }

    @Test
    public void impressionsAreKeptAndCountedByTypePlacementAndWindow() {
        long now = System.currentTimeMillis();
        // A new store object for each write shows that impressions outlive one instance; the
        // one-argument call must stamp the current time, since its impressions fall inside the
        // 1-hour window.
        new ImpressionStore(context).recordImpression(request(1, "Home"), now - 2 * HOUR);
        new ImpressionStore(context).recordImpression(request(1, "Level"));
        new ImpressionStore(context).recordImpression(request(3, "home"));

        ImpressionStore store = new ImpressionStore(context);
        // Traced: Home (type 1, 2 h old), Level (1, now), home (3, now). One hour leaves 2; type 1
        // leaves Home and Level; "HOME" matches Home and home; type 1 with home leaves only Home.
        assertEquals(3, store.countImpressions(null, null, 3 * HOUR));
        assertEquals(2, store.countImpressions(null, null, HOUR));
        assertEquals(2, store.countImpressions(1, null, 3 * HOUR));
        assertEquals(2, store.countImpressions(null, "HOME", 3 * HOUR));
        assertEquals(1, store.countImpressions(1, "home", 3 * HOUR));
    }

    @Test
    public void impressionsOlderThanADayAreDroppedWhenOneIsRecorded() {
        ImpressionStore store = new ImpressionStore(context);
        store.recordImpression(request(1, "Home"), System.currentTimeMillis() - 48 * HOUR);
        // The 48-hour-old impression is still counted, so pruning happens on record, not on count;
        // the next record drops it, leaving only the new one.
        assertEquals(1, store.countImpressions(null, null, 72 * HOUR));
        store.recordImpression(request(1, "Home"));
        assertEquals(1, store.countImpressions(null, null, 72 * HOUR));
    }

    @Test
    public void theFirstCapReachedNamesRequestTypeAndCap() {
        Cap unitCap = new Cap("two an hour", "ad_unit_cap", 2, HOUR, null);
        Cap placementCap = new Cap("three at home", "placement_cap", 3, HOUR, Arrays.asList("home", "menu"));
        CapChecker checker = new CapChecker();
        ImpressionStore store = new ImpressionStore(context);

        store.recordImpression(request(1, "home"));
        // The unit cap counts impressions of the request's type, 1 of 2, and the placement cap 1
        // of 3, so none is reached and null comes back.
        assertNull(checker.checkCaps(context, request(1, "home", unitCap, placementCap)));

        store.recordImpression(request(2, "menu"));
        store.recordImpression(request(1, "home"));
        // Type 1 now has 2 impressions, reaching the unit cap, and home plus menu hold 3, reaching
        // the placement cap too; the unit cap, listed first, is reported.
        ConfigNode reached = checker.checkCaps(context, request(1, "home", unitCap, placementCap));
        assertEquals(230, reached.getId());
        assertEquals("rewarded - ad_unit_cap - two an hour", reached.getName());

        // Placement caps add up the impressions of every listed placement, whatever their type.
        assertEquals("rewarded - placement_cap - three at home",
                checker.checkCaps(context, request(4, "home", placementCap)).getName());
    }

    @Test
    public void statsGoToTheSenderAndAreStoredOnceTheTrackerHasAConfig() throws Exception {
        List<BaseTracker> trackers = new ArrayList<>();
        EventSender sender = new EventSender() {
            @Override
            public void sendEvents(Context c, List<AnalyticsEvent> events, BaseTracker tracker) {
                trackers.add(tracker);
            }
        };
        // With an empty batch the sender is not called.
        new StatsSendTask(context, sender, Collections.emptyList()).run();
        assertTrue(trackers.isEmpty());

        List<AnalyticsEvent> batch = Arrays.asList(new AnalyticsEvent("impression", new EventStats("AdMob", 3, 1)));
        new StatsSendTask(context, sender, batch).run();
        assertTrue(trackers.get(0) instanceof StatsEventTracker);
        // Until the tracker receives a config, nothing is written under stats.
        assertFalse(context.getSharedPreferences("StatsEvents", Context.MODE_PRIVATE).contains("stats"));

        // Given a config, the tracker stores the batch as JSON, adding source "mediation" and
        // keeping the requests count of 3.
        trackers.get(0).onConfig(new ConfigNode(0, "Stats"));
        JSONArray stored = new JSONArray(context.getSharedPreferences("StatsEvents", Context.MODE_PRIVATE).getString("stats", null));
        assertEquals("impression", stored.getJSONObject(0).getString("name"));
        assertEquals("mediation", stored.getJSONObject(0).getString("source"));
        assertEquals(3, stored.getJSONObject(0).getJSONObject("stats").getInt("requests"));
    }
}
