package com.gardevel.adsdk;

import android.app.Activity;

public class AdUtils {
    /**
     * The id that a placement value stands for. Values are used as the panel sends them: nothing
     * is decoded here.
     */
    public static String resolveId(Activity activity, String value) {
        // The value comes back unchanged, so a null value stays null.
        return value;
    }
}
