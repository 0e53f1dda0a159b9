/*
 * Shared test helper: start resets Panel, serves stubs/backend on a free port and points every
 * AppConfig URL and AdConfig.baseUrl at it. It must run before an activity is built, so the app
 * reads these URLs. The await methods call step until the app starts an activity or shows a
 * dialog, and fail the test after 600 steps.
 */
package com.dalmelin.freelivetvmovies;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.gardevel.adsdk.AdConfig;
import com.gardevel.adsdk.Panel;

import java.nio.file.Paths;
import java.time.Duration;

import org.robolectric.shadows.ShadowDialog;

import backend.StubBackend;

/** The stand-in backend on a free port, the app pointed at it, and waits on what the app does. */
final class Backend {
    static StubBackend start() throws Exception {
        Panel.reset();
        // Port 0 leaves the port to the server, so every URL below is built from url() and not
        // from a fixed number.
        StubBackend backend = new StubBackend(Paths.get("stubs/backend"), 0);
        AppConfig.backendUrl = backend.url();
        AppConfig.primaryConfigUrl = backend.url() + "primary.json";
        AppConfig.fallbackConfigUrl = backend.url() + "fallback.json";
        AppConfig.defaultPanelUrl = backend.url() + "panel.json";
        AdConfig.baseUrl = backend.url() + "app-config.json";
        return backend;
    }

    /**
     * One step is 50 ms of main-looper time plus 10 ms of real sleep; 600 steps give about 30
     * seconds of app time.
     */
    private static void step() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(10);
    }

    /** The next activity that the given one starts. */
    static Intent awaitStarted(Activity activity) throws Exception {
        for (int i = 0; i < 600; i++) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) return intent;
            step();
        }
        fail("no activity started");
        return null;
    }

    /** The first dialog shown from now on. */
    static Dialog awaitDialog() throws Exception {
        for (int i = 0; i < 600; i++) {
            // A dialog shown before the call still counts while it shows, so callers dismiss an
            // earlier one before waiting again.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) return dialog;
            step();
        }
        fail("no dialog shown");
        return null;
    }
}
