package com.gardevel.adsdk;

import org.json.JSONObject;

/**
 * Callback set for an ad request; onResponse carries the raw JSON reply.
 */
public interface AdListener {
    void onStart();
    void onFailure(String message);
    void onSuccess();
    void onMessage(String message);
    void onResponse(JSONObject response);
}
