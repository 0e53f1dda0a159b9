package com.squareup.picasso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetRequestHandlerTest {

    @Test
    public void picassoLoadsAnImageFromTheAppsAssets() throws Exception {
        // Android starts the provider that hands Picasso its context; Robolectric leaves that to the host.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Holds either the bitmap or the thrown exception, since the worker cannot throw into the
        // test thread.
        AtomicReference<Object> result = new AtomicReference<>();
        // Picasso refuses a synchronous get() on the main thread, as an app's worker would not.
        Thread worker = new Thread(() -> {
            try {
                result.set(Picasso.get().load("file:///android_asset/poster.png").get());
            } catch (Exception e) {
                result.set(e);
            }
        });
        worker.start();
        // Waits at most 20 seconds; an unfinished worker leaves result null and the width check
        // fails.
        worker.join(20000);
        Bitmap bitmap = (Bitmap) result.get();
        // poster.png is expected to decode to 4 by 3 pixels.
        assertEquals(4, bitmap.getWidth());
        assertEquals(3, bitmap.getHeight());
    }

    @Test
    public void takesOnlyFileUrisUnderAndroidAsset() {
        AssetRequestHandler handler = new AssetRequestHandler(RuntimeEnvironment.getApplication());
        assertTrue(handler.canHandleRequest(request("file:///android_asset/poster.png")));
        assertFalse(handler.canHandleRequest(request("file:///sdcard/poster.png")));
        // Both the file scheme and the android_asset segment are required: a bare root and a
        // content URI with the same path are refused.
        assertFalse(handler.canHandleRequest(request("file:///")));
        assertFalse(handler.canHandleRequest(request("content://android_asset/poster.png")));
    }

    private static Request request(String uri) {
        return new Request.Builder(Uri.parse(uri)).build();
    }
}
