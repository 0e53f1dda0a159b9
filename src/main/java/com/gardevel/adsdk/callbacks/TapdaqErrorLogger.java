package com.gardevel.adsdk.callbacks;

import android.util.Log;

import com.tapdaq.sdk.config.b_2;
import com.tapdaq.sdk.m.a_2;

public class TapdaqErrorLogger extends a_2 {


    /**
     * Both callbacks log the same text under one tag, so entries from a and e cannot be told apart
     * in the log.
     */
    @Override public void a(b_2 ad) {
        Log.e("TMAdError", ad.c());
    }

    @Override public void e(b_2 ad) {
        Log.e("TMAdError", ad.c());
    }
}
