/*
 * Common body for requests. On construction it records the current time in Unix seconds, the
 * session's device id and a snapshot of the SDK settings. It also builds device and app
 * descriptions from the context. Subclasses add their own fields after calling this constructor.
 */
package com.tapdaq.sdk.n.c;

import android.content.Context;

import com.tapdaq.sdk.l.SessionManager;

import java.util.Date;

public class BaseRequestInfo {

    private ClientInfo deviceInfo;
    private AppIdentity appInfo;
    private long timestamp;
    private String deviceId;
    private ConfigSnapshot settings;

    public BaseRequestInfo(Context c) {
        super();

        timestamp = new Date().getTime() / 1000;
        deviceId = SessionManager.getDeviceId();
        settings = new ConfigSnapshot();

        deviceInfo = new ClientInfo(c);
        appInfo = new AppIdentity(c);
    }
}
