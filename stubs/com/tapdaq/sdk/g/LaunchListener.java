// Part of the vendored ad-network SDK that the first commit lacks: a small working replacement, called members only.
package com.tapdaq.sdk.g;

import android.app.Activity;

import com.tapdaq.sdk.config.ConfigNode;
import com.tapdaq.sdk.n.d.LaunchResponse;

/** Hears how the SDK's launch request went. */
public interface LaunchListener {
    void onLaunchSuccess(Activity activity, LaunchResponse response);

    void onLaunchFailed(Activity activity, ConfigNode error);
}
