/*
 * Builds a full-screen dialog from one AdItem: the constructor fills the text fields and two Glide
 * images and wires two click handlers. The install button opens the ad's link through an
 * ACTION_VIEW intent. The close button either hands off to a callback or dismisses the dialog
 * itself. A caller that sets a callback takes over closing, so the dialog stays open until that
 * callback dismisses it.
 */
package com.gardevel.adsdk;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.emi.cal.finance.planner.bitcloud.R;

/** The house interstitial: one app of the Advertise_List, with install and close controls. */
public class CustomAdDialog extends Dialog {
    private OnDismissCallback onDismissCallback;

    public CustomAdDialog(final Context context, final AdItem adItem) {
        super(context, StyleIds.interstitial_full_screen_theme);
        setContentView(R.layout.custom_ad_dialog);
        ((TextView) findViewById(R.id.txt_app_name)).setText(adItem.getAppName());
        ((TextView) findViewById(R.id.txt_description)).setText(adItem.getShortDescription());
        ((TextView) findViewById(ViewIds.txt_rate)).setText(adItem.getRating());
        ((TextView) findViewById(ViewIds.txt_download)).setText(adItem.getDownload());
        Glide.with(context).load(adItem.getBanner()).into((ImageView) findViewById(R.id.img_banner));
        Glide.with(context).load(adItem.getLogo()).into((ImageView) findViewById(R.id.img_logo));
        findViewById(R.id.btn_install).setOnClickListener(v -> {
            // As the house native: an http link opens as it is, anything else as a store page.
            String link = adItem.getPackageName();
            if (!link.contains("http")) {
                link = "market://details?id=" + link;
            }
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        });
        findViewById(ViewIds.ImgClose).setOnClickListener(v -> {
            // A set callback replaces dismiss() entirely, so the callback must close the dialog
            // itself.
            if (onDismissCallback != null) {
                onDismissCallback.onDismiss();
            } else {
                dismiss();
            }
        });
    }

    public void setOnDismissCallback(OnDismissCallback callback) {
        onDismissCallback = callback;
    }

    public interface OnDismissCallback {
        void onDismiss();
    }
}
