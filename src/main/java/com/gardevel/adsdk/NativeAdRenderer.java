/*
 * Turns a loaded Audience Network ad into views. fill inflates one shared layout inside a
 * NativeAdLayout, adds the AdChoices view, copies the ad's text, and swaps the result into the
 * caller's container. render registers the title and call-to-action as clickable. renderBanner
 * first hides media and body, then registers only the call-to-action. Each call clears any earlier
 * children from the container and makes it visible.
 */
package com.gardevel.adsdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

/** Puts an Audience Network native or native banner into a container. */
public class NativeAdRenderer {
    private final Context context;

    public NativeAdRenderer(Context context) {
        this.context = context;
    }

    public void render(NativeAd ad, ViewGroup container) {
        View adView = fill(ad, container);
        List<View> clickable = new ArrayList<>();
        clickable.add(adView.findViewById(ViewIds.native_ad_title));
        clickable.add(adView.findViewById(ViewIds.native_ad_call_to_action));
        // Media and icon views are passed separately so the SDK draws the main image and the
        // advertiser icon into them. Only the views in the list respond to taps.
        ad.registerViewForInteraction(adView, (MediaView) adView.findViewById(ViewIds.native_ad_media),
                (MediaView) adView.findViewById(ViewIds.native_ad_icon), clickable);
    }

    /** The banner shows the same row without the large media and the body. */
    public void renderBanner(NativeBannerAd ad, ViewGroup container) {
        View adView = fill(ad, container);
        adView.findViewById(ViewIds.native_ad_media).setVisibility(View.GONE);
        adView.findViewById(ViewIds.native_ad_body).setVisibility(View.GONE);
        List<View> clickable = new ArrayList<>();
        clickable.add(adView.findViewById(ViewIds.native_ad_call_to_action));
        ad.registerViewForInteraction(adView, (MediaView) adView.findViewById(ViewIds.native_ad_icon), clickable);
    }

    private View fill(NativeAdBase ad, ViewGroup container) {
        NativeAdLayout adLayout = new NativeAdLayout(context, null);
        // Inflated with attachToRoot false and added by hand on the next line, so adView is the
        // LinearLayout itself and its findViewById lookups start there.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(context).inflate(LayoutIds.in_fb_netive_add_cusom, adLayout, false);
        adLayout.addView(adView);
        LinearLayout adChoices = adView.findViewById(ViewIds.ad_choices_container);
        // Index 0 puts the AdChoices view first in its container, ahead of any children the layout
        // already places there.
        adChoices.addView(new AdOptionsView(context, ad, adLayout), 0);
        ((TextView) adView.findViewById(ViewIds.native_ad_title)).setText(ad.getAdvertiserName());
        ((TextView) adView.findViewById(ViewIds.native_ad_body)).setText(ad.getAdBodyText());
        ((TextView) adView.findViewById(ViewIds.native_ad_social_context)).setText(ad.getAdSocialContext());
        ((TextView) adView.findViewById(ViewIds.native_ad_sponsored_label)).setText(ad.getSponsoredTranslation());
        Button callToAction = adView.findViewById(ViewIds.native_ad_call_to_action);
        // INVISIBLE, not GONE, keeps the button's space, so the row does not shift when an ad has
        // no call to action.
        callToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callToAction.setText(ad.getAdCallToAction());
        container.removeAllViews();
        container.addView(adLayout);
        container.setVisibility(View.VISIBLE);
        return adView;
    }
}
