// Part of the vendored ad-network SDK that the first commit lacks: a small working replacement, called members only.
package com.tapdaq.sdk.o;

import android.content.Context;

import com.tapdaq.sdk.config.ConfigNode;
import com.tapdaq.sdk.util.Logger;

import org.json.JSONObject;

/**
 * Hears the server's answer to an event batch: the reply, then the config node it gives (its
 * "code" under the tracker's id).
 */
public class BaseTracker implements Requester.ResponseCallback {
    protected final Context context;
    protected final String uuid;

    public BaseTracker(Context context, String uuid) {
        this.context = context;
        this.uuid = uuid;
    }

    @Override
    public void onSuccess(JSONObject response) {
        onResponse(response);
        onConfig(new ConfigNode(response == null ? 0 : response.optInt("code"), uuid));
    }

    @Override
    public void onFailure(ConfigNode error) {
        Logger.error(uuid + ": " + error.getName());
    }

    public void onResponse(JSONObject response) {
        Logger.debug(uuid + ": " + response);
    }

    public void onConfig(ConfigNode config) {
        Logger.debug(uuid + " config: " + config);
    }
}
