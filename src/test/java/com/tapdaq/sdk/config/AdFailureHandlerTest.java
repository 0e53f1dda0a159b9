/*
 * Tests how a failed ad request is handled: with no networks left the failure goes to the ad's
 * listener, with networks left the request is tried again until its count reaches zero. The
 * listener records each failure with its thread, so the tests check the report comes once and on
 * the main thread.
 */
package com.tapdaq.sdk.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Looper;

import com.tapdaq.sdk.content.AdContent;
import com.tapdaq.sdk.m.a_2;
import com.tapdaq.sdk.request.AdRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdFailureHandlerTest {
    /**
     * The listener fills both lists together, so index 0 of each belongs to the same failure.
     */
    private final List<ConfigNode> failures = new ArrayList<>();
    private final List<Thread> threads = new ArrayList<>();
    private final AdContent content = new AdContent(new a_2() {
        @Override
        public void onAdFailed(ConfigNode error) {
            failures.add(error);
            threads.add(Thread.currentThread());
        }
    });

    @Test
    public void withNoNetworkLeftTheFailureIsReportedOnTheUiThread() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The last argument, 0, leaves no network to try.
        new AdFailureHandler().handleFailure(activity, new AdRequest("video", 2, "default", null, content, 0));
        assertEquals(1, failures.size());
        assertEquals(130, failures.get(0).getId());
        assertEquals("video: Network(s) failed to load ad", failures.get(0).getName());
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));
    }

    @Test
    public void withNetworksLeftTheLoadManagerTakesTheRequestAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts with two networks; each retry lowers the count.
        AdRequest request = new AdRequest("video", 2, "default", null, content, 2);
        new AdFailureHandler().handleFailure(activity, request);
        // Each network was tried in turn; only when none was left did the failure reach the ad.
        assertEquals(0, request.getNetworkCount());
        // One failure in all, not one per network.
        assertEquals(1, failures.size());
        assertEquals(130, failures.get(0).getId());
    }
}
