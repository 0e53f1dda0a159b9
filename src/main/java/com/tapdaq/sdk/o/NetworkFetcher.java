/*
 * Singleton Requester. It starts a JsonRequestTask for each JSON request, passing the body as a
 * string, and an ImageRequestTask for each image load. Those tasks deliver results to the given
 * callbacks.
 */
package com.tapdaq.sdk.o;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

/*
    Proxy class used to fetch data
 */
public class NetworkFetcher implements Requester {

    // #Singleton

    private static NetworkFetcher instance;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized NetworkFetcher getInstance() {
        if (instance == null) {
            instance = new NetworkFetcher();
        }
        return instance;
    }

    @Override
    public void request(String urlString, Map<String, String> urlParams, JSONObject jsonParams, ResponseCallback callback) {
        // A null JSON body is passed on as null, not as the text "null".
        new JsonRequestTask(urlParams, jsonParams != null ? jsonParams.toString() : null, callback).execute(urlString);
    }

    // #ImageRequests

    public void loadImage(Context context, String urlString, int size, int bytes, Requester.ImageCallback callback) {
        new ImageRequestTask(context, size, bytes, callback).execute(urlString);
    }
}
