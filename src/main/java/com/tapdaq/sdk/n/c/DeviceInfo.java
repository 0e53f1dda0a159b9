/*
 * Describes the handset when constructed: the OS, fixed as "android", plus its version, the
 * manufacturer, model, SDK version and connection type, with nested screen and carrier info.
 */
package com.tapdaq.sdk.n.c;

import android.content.Context;

import com.tapdaq.sdk.l.DeviceUtil;
import com.tapdaq.sdk.l.SdkUtil;

public class DeviceInfo {

    private boolean trackingEnabled;
    private String os;
    private String osVersion;
    private String manufacturer;
    private String model;
    private String sdkVersion;
    private ScreenInfo screenInfo;
    private CarrierInfo carrierInfo;
    private int connectionType;
    private boolean adsEnabled;

    public DeviceInfo(Context c) {
        super();

        // Stored inverted, so trackingEnabled is true when limit-ad-tracking is off.
        trackingEnabled = !DeviceUtil.isLimitAdTrackingEnabled(c);
        os = "android";
        osVersion = DeviceUtil.getOsVersion();
        manufacturer = DeviceUtil.getManufacturer();
        model = DeviceUtil.getModel();
        sdkVersion = SdkUtil.getSdkVersion();
        screenInfo = new ScreenInfo(c);
        carrierInfo = new CarrierInfo(c);
        connectionType = DeviceUtil.getConnectionType(c);
        // Also negated, so adsEnabled is true unless DeviceUtil reports ads disabled.
        adsEnabled = !DeviceUtil.isAdsDisabled();
    }
}
