/*
 * Copies the app's R.id view ids into one package-private holder, so the ad code in this package
 * and its tests refer to them through ViewIds instead of importing the app's R class. Each field
 * holds the R.id value of the same name.
 */
package com.gardevel.adsdk;

import com.emi.cal.finance.planner.bitcloud.R;

/** The views that the ad manager looks up in its layouts. */
final class ViewIds {
    /**
     * The close view of the full-screen ad dialogs; the tests click it to dismiss the ad and let
     * the waiting action run.
     */
    static final int ImgClose = R.id.ImgClose;
    static final int NativeAdsInterstitalLayout = R.id.NativeAdsInterstitalLayout;
    static final int ad_advertiser = R.id.ad_advertiser;
    static final int ad_app_icon = R.id.ad_app_icon;
    static final int ad_body = R.id.ad_body;
    static final int ad_call_to_action = R.id.ad_call_to_action;
    static final int ad_choices_container = R.id.ad_choices_container;
    static final int ad_headline = R.id.ad_headline;
    static final int ad_media = R.id.ad_media;
    static final int ad_price = R.id.ad_price;
    static final int ad_stars = R.id.ad_stars;
    static final int ad_store = R.id.ad_store;
    static final int body = R.id.body;
    static final int btn_action = R.id.btn_action;
    static final int icon = R.id.icon;
    static final int media_view = R.id.media_view;
    static final int native_ad_body = R.id.native_ad_body;
    static final int native_ad_call_to_action = R.id.native_ad_call_to_action;
    static final int native_ad_container = R.id.native_ad_container;
    static final int native_ad_icon = R.id.native_ad_icon;
    static final int native_ad_media = R.id.native_ad_media;
    static final int native_ad_social_context = R.id.native_ad_social_context;
    static final int native_ad_sponsored_label = R.id.native_ad_sponsored_label;
    static final int native_ad_title = R.id.native_ad_title;
    /**
     * The tests read primary, secondary, txt_rate and txt_download for the house ad's texts, and
     * click btn_action and icon to open its link.
     */
    static final int primary = R.id.primary;
    static final int secondary = R.id.secondary;
    static final int txt_download = R.id.txt_download;
    static final int txt_rate = R.id.txt_rate;
    /**
     * Holds the AdMob NativeAdView inside the native layout; the tests find it by this id to read
     * its headline and body views.
     */
    static final int uadview = R.id.uadview;
}
