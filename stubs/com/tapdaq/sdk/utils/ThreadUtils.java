// Part of the vendored ad-network SDK that the first commit lacks: a small working replacement, called members only.
package com.tapdaq.sdk.utils;

import android.app.Activity;

public class ThreadUtils {
    private static final ThreadUtils instance = new ThreadUtils();

    public static ThreadUtils getInstance() {
        return instance;
    }

    public void runOnUiThread(Activity activity, Runnable runnable) {
        activity.runOnUiThread(runnable);
    }
}
