// Stand-in for the Appnext SDK (an ad service that cannot be had here): called members only.
package com.appnext.base;

import android.content.Context;

public class Appnext {
    static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }
}
