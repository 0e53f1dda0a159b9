/*
 * Puts a list of analytics events, under the field networks, alongside the device, app and
 * settings data that the base request collects.
 */
package com.tapdaq.sdk.n.b;

import android.content.Context;

import com.tapdaq.sdk.n.c.BaseRequestInfo;

import java.util.List;

public class MediationInfo extends BaseRequestInfo {

    private List<AnalyticsEvent> networks;

    public MediationInfo(Context c, List<AnalyticsEvent> pNetworks) {
        super(c);

        networks = pNetworks;
    }

}
