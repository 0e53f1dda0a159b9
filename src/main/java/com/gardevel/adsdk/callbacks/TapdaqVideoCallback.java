package com.gardevel.adsdk.callbacks;

import com.tapdaq.sdk.config.b_2;
import com.tapdaq.sdk.m.c_2;

/**
 * Overrides only delegate to c_2 and add no behaviour.
 */
public class TapdaqVideoCallback extends c_2 {

    @Override public void c(b_2 ad) {
        super.c(ad);
    }

    @Override public void d() {
        super.d();
    }
}
