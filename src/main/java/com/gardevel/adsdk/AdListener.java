/*
 * Callback interface with five methods: two take no argument, two take a String message, and one
 * takes a JSONObject response.
 */
package com.gardevel.adsdk;

import org.json.JSONObject;

public interface AdListener {
    void onStart();
    void onRedirect(String message);
    void onSuccess();
    void onUpdate(String message);
    void onResponse(JSONObject response);
}
