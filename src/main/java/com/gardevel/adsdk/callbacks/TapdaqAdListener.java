package com.gardevel.adsdk.callbacks;

import com.tapdaq.sdk.config.b_2;
import com.tapdaq.sdk.m.a_2;

/**
 * Each override only forwards to the superclass, so behaviour is unchanged from a_2.
 */
public class TapdaqAdListener extends a_2 {
    @Override public void a(b_2 ad) {
        super.a(ad);
    }

    @Override public void b() {
        super.b();
    }

    @Override public void d(b_2 ad) {
        super.d(ad);
    }

    @Override public void e(b_2 ad) {
        super.e(ad);
    }
}
