/*
 * Gives the ad package short, package-private aliases for the app's layout resources.
 * NativeAdRenderer inflates in_fb_netive_add_cusom through it.
 */
package com.gardevel.adsdk;

import com.emi.cal.finance.planner.bitcloud.R;

/** The layouts that the ad manager inflates. */
final class LayoutIds {
    static final int ad_progress_dialog = R.layout.ad_progress_dialog;
    static final int ads_native_admob = R.layout.ads_native_admob;
    static final int cust_native = R.layout.cust_native;
    static final int cust_native_banner = R.layout.cust_native_banner;
    static final int in_fb_netive_add_cusom = R.layout.in_fb_netive_add_cusom;
    static final int interstitial_dialog = R.layout.interstitial_dialog;
}
