package com.dalmelin.freelivetvmovies.utils;

import android.app.Activity;

/** The state of the app around the activity that holds it. */
public class AppStateHelper {
    /**
     * This holds a reference to the activity, so a helper must not outlive it.
     */
    private final Activity activity;

    public AppStateHelper(Activity activity) {
        this.activity = activity;
    }
}
