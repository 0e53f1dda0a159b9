package com.gardevel.adsdk;

import com.emi.cal.finance.planner.bitcloud.R;

/** The theme of the full-screen ad dialogs. */
final class StyleIds {
    /**
     * Mirrors the app's R id so code in this package reads it without importing the app's R.
     */
    static final int interstitial_full_screen_theme = R.style.interstitial_full_screen_theme;
}
