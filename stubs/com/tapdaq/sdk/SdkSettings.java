// Part of the vendored ad-network SDK that the first commit lacks: a small working replacement, called members only.
package com.tapdaq.sdk;

import com.tapdaq.sdk.l.SdkUtil;

/** The SDK's settings as they are sent with each request. */
public class SdkSettings {
    private FlagStatus enabled = FlagStatus.FALSE;
    private FlagStatus userConsent = FlagStatus.FALSE;
    private String bundleId = "";

    public FlagStatus getEnabled() {
        return enabled;
    }

    public String getVersion() {
        return SdkUtil.getSdkVersion();
    }

    public FlagStatus getUserConsent() {
        return userConsent;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getPlatform() {
        return "android";
    }
}
