/*
 * Copies the current SDK settings from the SdkCore singleton into strings when constructed, along
 * with the default locale's country. When the enabled flag is TRUE, the consent field is set to
 * FlagStatus.FALSE's string rather than the stored consent value.
 */
package com.tapdaq.sdk.n.c;

import com.tapdaq.sdk.FlagStatus;
import com.tapdaq.sdk.SdkCore;
import com.tapdaq.sdk.SdkSettings;

import java.util.Locale;

public class ConfigSnapshot {

    private String enabled;
    private String version;
    private String userConsent;
    private String country;
    private String bundleId;
    private String platform;

    public ConfigSnapshot() {
        // SdkCore must already hold settings, because each getter's result is converted with
        // toString, which needs a non-null value.
        SdkSettings settings = SdkCore.getInstance().getSettings();

        enabled = settings.getEnabled().toString();
        version = settings.getVersion().toString();
        if (settings.getEnabled() == FlagStatus.TRUE) {
            userConsent = FlagStatus.FALSE.toString();
        } else {
            userConsent = settings.getUserConsent().toString();
        }
        // The country of the device's default locale.
        country = Locale.getDefault().getCountry();
        bundleId = settings.getBundleId().toString();
        platform = settings.getPlatform().toString();
    }
}
