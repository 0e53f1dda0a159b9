/*
 * Runs the app end to end as one Robolectric test that main starts through JUnitCore, printing
 * each failure's trace and exiting with 0 on success or 1 otherwise. The test serves the backend
 * from stubs/backend on the fixed port 8765 and builds SplashScreenActivity. It then polls, each
 * time advancing the main looper 50 ms and sleeping 10 ms, printing each new dialog and following
 * each activity the current screen starts. It stops on MainActivity or LoginActivity, taps start
 * on StartActivity, and stops the backend in a finally block.
 */
package com.dalmelin.freelivetvmovies;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.emi.cal.finance.planner.bitcloud.R;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.StubBackend;

/**
 * The app's host for the README's start: starts the stand-in backend and launches
 * SplashScreenActivity under Robolectric, printing each screen and dialog it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        StubBackend backend = new StubBackend(Paths.get("stubs/backend"), 8765);
        Activity screen = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Dialog shown = null;
        try {
            // 2000 polls of 50 ms give about 100 seconds of looper time; if no end screen is
            // reached, the loop just ends and the method returns normally.
            for (int i = 0; i < 2000; i++) {
                if (i == 0) System.out.println("Screen: " + screen.getClass().getSimpleName());
                Dialog dialog = ShadowDialog.getLatestDialog();
                // getLatestDialog keeps returning the same dialog across polls, so comparing it
                // with shown prints each dialog once, and isShowing skips one already dismissed.
                if (dialog != null && dialog != shown && dialog.isShowing()) {
                    shown = dialog;
                    TextView message = dialog.findViewById(android.R.id.message);
                    TextView title = dialog.findViewById(R.id.txt_title);
                    // A ProgressDialog's text comes from its shadow; otherwise the standard
                    // message view, then the app's txt_title, then the class name, whichever is
                    // found first.
                    System.out.println("Dialog: " + (dialog instanceof ProgressDialog ? shadowOf((ProgressDialog) dialog).getMessage()
                            : message != null ? message.getText() : title != null ? title.getText() : dialog.getClass().getSimpleName()));
                }
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next != null) {
                    Class<? extends Activity> target = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    screen = Robolectric.buildActivity(target, next).setup().get();
                    System.out.println("Screen: " + target.getSimpleName());
                    // Return still runs the finally block, so the backend is stopped on this path
                    // too.
                    if (screen instanceof MainActivity || screen instanceof LoginActivity) return;
                    if (screen instanceof StartActivity) {
                        System.out.println("Tap: start");
                        screen.findViewById(R.id.iv_start).performClick();
                    }
                }
                // Idling runs the callbacks due within 50 ms; the real sleep gives work on other
                // threads, such as network requests, time to finish.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
            }
        } finally {
            backend.stop();
        }
    }
}
