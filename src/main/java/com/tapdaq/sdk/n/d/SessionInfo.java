/*
 * Base request body plus the current session id, which SessionManager supplies from the context
 * after the base fields are gathered.
 */
package com.tapdaq.sdk.n.d;

import android.content.Context;

import com.tapdaq.sdk.l.SessionManager;
import com.tapdaq.sdk.n.c.BaseRequestInfo;

public class SessionInfo extends BaseRequestInfo {

    private String sessionId;

    public SessionInfo(Context context) {
        super(context);

        sessionId = SessionManager.getSessionId(context);
    }
}
