/*
 * Collects the advertising id, locale and tablet flag, plus nested time zone and device details,
 * each read once when the object is built.
 */
package com.tapdaq.sdk.n.c;

import android.content.Context;

import com.tapdaq.sdk.l.DeviceUtil;
import com.tapdaq.sdk.l.SdkUtil;

/*
    Data about the general device the SDK is runnning on
 */
public class ClientInfo {

    private String advertisingId;
    private boolean hasAdvertisingId;
    private String advertisingIdFallback;
    private String locale;
    private boolean isTablet;
    private TimeZoneInfo timeZoneInfo;
    private DeviceInfo deviceInfo;

    public ClientInfo(Context c) {
        super();

        // The advertising id is read before availability is checked, so it is stored either way.
        advertisingId = DeviceUtil.getAdvertisingId(c);
        locale = DeviceUtil.getLocale(c);
        hasAdvertisingId = DeviceUtil.isAdvertisingIdAvailable(c);
        // The fallback id is fetched only when no advertising id is reported, so it stays null
        // otherwise.
        if (!hasAdvertisingId) advertisingIdFallback = DeviceUtil.getFallbackId(c);

        isTablet = SdkUtil.isTablet(c);

        timeZoneInfo = new TimeZoneInfo(c);

        deviceInfo = new DeviceInfo(c);
    }
}
