/*
 * Captures the host app's package name, version name and installer package through DeviceUtil,
 * plus the http.agent system property as its user agent, once at construction.
 */
package com.tapdaq.sdk.n.c;

import android.content.Context;

import com.tapdaq.sdk.l.DeviceUtil;

public class AppIdentity {

    private String packageName;
    private String versionName;
    private String userAgent;
    private String installer;

    public AppIdentity(Context c) {
        packageName = DeviceUtil.getPackageName(c);
        versionName = DeviceUtil.getAppVersion(c);
        userAgent = System.getProperty("http.agent");
        installer = DeviceUtil.getInstallerPackage(c);
    }
}
