package com.gardevel.adsdk.callbacks;

import android.util.Log;

import com.tapdaq.sdk.config.ConfigNode;
import com.tapdaq.sdk.m.a_2;

public class TapdaqErrorLogger extends a_2 {


    /**
     * Both callbacks log the same text under one tag, so entries from onLoadError and onShowError cannot be told apart
     * in the log.
     */
    @Override public void onLoadError(ConfigNode ad) {
        Log.e("TMAdError", ad.getName());
    }

    @Override public void onShowError(ConfigNode ad) {
        Log.e("TMAdError", ad.getName());
    }
}
