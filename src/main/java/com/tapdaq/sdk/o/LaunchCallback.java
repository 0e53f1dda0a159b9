/*
 * Handles the result of the launch request. onSuccess moves the work to the ThreadManager
 * executor, parses the JSON into a LaunchResponse, records success or failure with SessionManager
 * and then informs the listener. Every failing path ends in onFailure, which logs the error name
 * and passes the activity and error to listener.onLaunchFailed. Listener calls made from onSuccess
 * therefore run on the executor's thread, not the caller's.
 */
package com.tapdaq.sdk.o;

import android.app.Activity;

import com.tapdaq.sdk.g.LaunchListener;
import com.tapdaq.sdk.config.ConfigNode;
import com.tapdaq.sdk.l.SessionManager;
import com.tapdaq.sdk.n.d.LaunchResponse;
import com.tapdaq.sdk.q.ThreadManager;
import com.tapdaq.sdk.util.JsonSerializer;
import com.tapdaq.sdk.util.Logger;

import org.json.JSONObject;

public class LaunchCallback implements Requester.ResponseCallback {

    private Activity activity;
    private LaunchListener listener;

    public LaunchCallback(Activity a, LaunchListener l) {
        activity = a;
        listener = l;
    }

    @Override
    public void onSuccess(final JSONObject response) {
        Logger.debug("Launch Response");
        ThreadManager.getInstance().execute(
                new Runnable() {
            @Override
            public void run() {
                if (response != null) {
                    try {
                        Logger.debug(response.toString());
                        LaunchResponse launchResponse = JsonSerializer.getInstance().fromJson(response.toString(), LaunchResponse.class);
                        // At least one network is needed. Because getNetworks never returns null,
                        // a missing or empty list leads to code 110.
                        if (launchResponse != null && launchResponse.getNetworks() != null && !launchResponse.getNetworks().isEmpty()) {
                            SessionManager.markLaunchSuccess(activity);
                            listener.onLaunchSuccess(activity, launchResponse);
                            return;
                        }
                        SessionManager.markLaunchFailure(activity);
                        onFailure(new ConfigNode(110, "No networks enabled"));
                        // Returning here keeps the 110 failure from also being reported as 51.
                        return;
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }

                // Reached for a null response or a parse exception, both reported as code 51.
                onFailure(new ConfigNode(51, "Invalid server response"));
            }
        });
    }

    @Override
    public void onFailure(ConfigNode error) {
        Logger.debug("ERROR");
        Logger.error(error.getName());
        listener.onLaunchFailed(activity, error);
    }
}
