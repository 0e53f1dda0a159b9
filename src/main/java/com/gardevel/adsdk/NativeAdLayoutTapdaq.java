package com.gardevel.adsdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.emi.cal.finance.planner.bitcloud.R;

/** The view of a Tapdaq native ad: setup() builds it, bind() puts an ad into it. */
public class NativeAdLayoutTapdaq extends FrameLayout {
    private com.tapdaq.sdk.g.d_2 nativeAd;

    public NativeAdLayoutTapdaq(Context context) {
        super(context);
    }

    public void setup() {
        // This inflates with attachToRoot true, so calling setup twice adds the layout twice.
        LayoutInflater.from(getContext()).inflate(R.layout.tapdaq_native, this, true);
        setVisibility(View.GONE);
    }

    public void bind(com.tapdaq.sdk.g.d_2 ad) {
        nativeAd = ad;
        // A null ad hides the view, and after setup the view stays hidden until an ad is bound.
        setVisibility(ad == null ? View.GONE : View.VISIBLE);
    }
}
