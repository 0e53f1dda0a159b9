/*
 * Tests the bid-token path: a token fetch for units that yields an empty map, and a bid timeout
 * that logs on expiry and clears pending work on its handler.
 */
package com.tapdaq.sdk.bidding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tapdaq.sdk.config.AdUnit;
import com.tapdaq.sdk.util.MainHandler;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BiddingTest {

    @Test
    public void withoutABiddingUnitTheTokensAreAnEmptyMap() {
        AtomicReference<Map<AdUnit, List<?>>> tokens = new AtomicReference<>();
        List<AdUnit> units = Arrays.asList(new AdUnit("banner", false, 1, null), new AdUnit("video", true, 2, null));
        // The callback runs before fetchTokens returns, since the result is read right after with
        // no looper idling.
        new BidTokenFetcher().fetchTokens(units, 1, new BidCallback() {
            @Override
            public void onBidTokens(Map<AdUnit, List<?>> result) {
                tokens.set(result);
            }
        });
        assertTrue(tokens.get().isEmpty());
    }

    @Test
    public void timeoutLogsAndClearsItsHandler() {
        MainHandler handler = new MainHandler();
        AtomicBoolean later = new AtomicBoolean();
        new BidTimeout(handler, 100L).start();
        // A task posted for 500 ms on the same handler shows whether the timeout clears it.
        handler.postDelayed(() -> later.set(true), 500);

        // At 100 ms the timeout fires and writes its log line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Bid token request timed out")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Past 500 ms the flag is still false, so the timeout removed the later task.
        assertFalse(later.get());
    }
}
