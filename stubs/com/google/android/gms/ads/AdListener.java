// Stand-in for the AdMob SDK (an ad service that cannot be had here): called members only.
package com.google.android.gms.ads;

/** Banner and native-loader events: g closed, h0 clicked, m impression, n loaded, o opened. */
public abstract class AdListener {
    public void g() {
    }

    public void h0() {
    }

    public void m() {
    }

    public void n() {
    }

    public void o() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
