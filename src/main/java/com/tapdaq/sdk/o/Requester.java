/*
 * Contract for sending a request to a URL with string parameters and an optional JSON body, plus
 * callback types for JSON responses and loaded bitmaps.
 */
package com.tapdaq.sdk.o;

import android.graphics.Bitmap;

import com.tapdaq.sdk.config.ConfigNode;

import java.util.Map;

import org.json.JSONObject;

public interface Requester {

    interface ImageCallback {
        void onSuccess(final Bitmap bitmap);

        void onError(Exception e);
    }

    interface ResponseCallback {
        void onSuccess(final JSONObject response);

        /**
         * Failures carry a ConfigNode with a code and a name, such as the 51 and 110 that
         * LaunchCallback builds.
         */
        void onFailure(final ConfigNode error);
    }

    void request(String urlString, Map<String, String> urlParams, JSONObject jsonParams, ResponseCallback responseCallback);
}
