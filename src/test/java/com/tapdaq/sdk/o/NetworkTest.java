/*
 * Checks two network paths under Robolectric: LaunchCallback turning a launch JSON into a success
 * or failure report with saved session flags, and NetworkFetcher posting to and loading images
 * from a local HTTP server. Both tests feed one shared queue through their callbacks. Launch
 * results are polled directly, while fetcher results go through await, which idles the main looper
 * between polls.
 */
package com.tapdaq.sdk.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.tapdaq.sdk.config.ConfigNode;
import com.tapdaq.sdk.g.LaunchListener;
import com.tapdaq.sdk.n.d.LaunchResponse;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * Thread-safe hand-off from callbacks on other threads to the test thread; each request is
     * awaited before the next, so each poll matches one request.
     */
    private final BlockingQueue<Object> results = new LinkedBlockingQueue<>();

    private final LaunchListener launchListener = new LaunchListener() {
        @Override
        public void onLaunchSuccess(Activity activity, LaunchResponse response) {
            // Joins the delivering thread's name with the parsed id and first network name, so one
            // string check covers both the parsing and the thread; for s1 it gives "tapdaq s1
            // AdMob".
            results.add(Thread.currentThread().getName() + " " + response.getId() + " " + response.getNetworks().get(0).getName());
        }

        @Override
        public void onLaunchFailed(Activity activity, ConfigNode error) {
            // The id is boxed here, and the assertions compare it with Integer values such as 110,
            // so they pass only when getId yields an int.
            results.add(error.getId());
        }
    };

    @Test
    public void launchParsesOnTheSdkThreadAndReportsSuccessOrFailure() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LaunchCallback callback = new LaunchCallback(activity, launchListener);

        // Polled without idling the main looper, so the test expects delivery on the thread named
        // tapdaq rather than through a main-looper post.
        callback.onSuccess(new JSONObject("{\"id\":\"s1\",\"networks\":[{\"name\":\"AdMob\",\"settings\":{\"a\":1}}]}"));
        assertEquals("tapdaq s1 AdMob", results.poll(10, TimeUnit.SECONDS));
        assertTrue(activity.getSharedPreferences("TapdaqSession", Context.MODE_PRIVATE).getBoolean("launched", false));

        callback.onSuccess(new JSONObject("{\"id\":\"s2\",\"networks\":[]}"));
        assertEquals(110, results.poll(10, TimeUnit.SECONDS));
        assertEquals(1, activity.getSharedPreferences("TapdaqSession", Context.MODE_PRIVATE).getInt("launch_failures", 0));

        // A networks value that is not an array and a null response both give failure 51, an id
        // apart from the 110 of an empty list.
        callback.onSuccess(new JSONObject("{\"id\":\"s3\",\"networks\":\"none\"}"));
        assertEquals(51, results.poll(10, TimeUnit.SECONDS));
        callback.onSuccess(null);
        assertEquals(51, results.poll(10, TimeUnit.SECONDS));
    }

    /**
     * Runs up to 500 rounds: each runs the tasks queued on the paused main looper, then polls for
     * 10 ms, so results posted to the main thread can arrive; gives null after about 5 s without
     * one.
     */
    private Object await() throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Object result = results.poll(10, TimeUnit.MILLISECONDS);
            if (result != null) return result;
        }
        return null;
    }

    @Test
    public void fetcherSendsTheBodyWithItsParametersAndLoadsImages() throws Exception {
        byte[] poster = Files.readAllBytes(Paths.get("src/test/assets/poster.png"));
        // Port 0 takes a free port, read back into root, so the test needs no fixed port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Echoes the method, undecoded query and body as JSON, so the assertions see the exact
        // request sent.
        server.createContext("/echo", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] reply;
            try {
                reply = new JSONObject().put("method", exchange.getRequestMethod())
                        .put("query", exchange.getRequestURI().getRawQuery()).put("body", body).toString().getBytes(StandardCharsets.UTF_8);
            } catch (org.json.JSONException e) {
                // HttpHandler.handle may throw only IOException, so the checked JSONException is
                // wrapped.
                throw new java.io.IOException(e);
            }
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.createContext("/poster.png", exchange -> {
            exchange.sendResponseHeaders(200, poster.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(poster);
            }
        });
        server.start();
        String root = "http://127.0.0.1:" + server.getAddress().getPort();
        Requester.ResponseCallback callback = new Requester.ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                results.add(response);
            }

            @Override
            public void onFailure(ConfigNode error) {
                results.add(error);
            }
        };
        try {
            // The space and ampersand in the parameter must come back form-encoded as
            // app+id=a%26b, and the JSON object must travel as a POST body.
            NetworkFetcher.getInstance().request(root + "/echo", Collections.singletonMap("app id", "a&b"),
                    new JSONObject().put("placement", "home"), callback);
            JSONObject reply = (JSONObject) await();
            assertEquals("POST", reply.getString("method"));
            assertEquals("app+id=a%26b", reply.getString("query"));
            assertEquals("home", new JSONObject(reply.getString("body")).getString("placement"));

            // No context serves /missing, so the JDK server answers 404, passed on as the error
            // id; null parameters and body are accepted.
            NetworkFetcher.getInstance().request(root + "/missing", null, null, callback);
            assertEquals(404, ((ConfigNode) await()).getId());

            NetworkFetcher.getInstance().loadImage(null, root + "/poster.png", 0, 0, new Requester.ImageCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    results.add(bitmap);
                }

                @Override
                public void onError(Exception e) {
                    results.add(e);
                }
            });
            Bitmap bitmap = (Bitmap) await();
            assertEquals(4, bitmap.getWidth());
            assertEquals(3, bitmap.getHeight());
        } finally {
            // Stops at once in finally, so the port is released even when an assertion fails.
            server.stop(0);
        }
    }
}
