// Part of the vendored ad-network SDK that the first commit lacks: a small working replacement, called members only.
package com.tapdaq.sdk.l;

import android.content.Context;
import android.content.res.Configuration;

public class SdkUtil {
    private static final String SDK_VERSION = "android-sdk_7.0.0";

    /** Large and extra-large screens count as tablets. */
    public static boolean isTablet(Context c) {
        int size = c.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }
}
