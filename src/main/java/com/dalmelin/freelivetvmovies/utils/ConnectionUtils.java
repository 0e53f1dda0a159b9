package com.dalmelin.freelivetvmovies.utils;

import android.content.Context;

public class ConnectionUtils {
    /** Whether a user has signed in on this device. */
    public static boolean isSignedIn(Context context) {
        // It returns false until something writes signed_in to the "user" preferences.
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getBoolean("signed_in", false);
    }
}
