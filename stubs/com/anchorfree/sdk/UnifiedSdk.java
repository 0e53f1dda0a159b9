// Stand-in for the VPN SDK (a service that cannot be had here): called members only; login, session and state live in memory.
package com.anchorfree.sdk;

import android.os.Handler;
import android.os.Looper;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import f.a.i.n.b_2;
import f.a.i.n.c_2;
import f.a.i.p.o;

/**
 * The VPN SDK for one carrier: a() its backend (login), b() its VPN (sessions). Answers come later
 * on the main thread, as the SDK's do.
 */
public class UnifiedSdk {
    final String carrierId;
    boolean loggedIn;
    VPNState state = VPNState.IDLE;
    SessionConfig session;

    public UnifiedSdk(String carrierId) {
        this.carrierId = carrierId;
        x6.current = this;
    }

    public Backend a() {
        return new Backend();
    }

    public Vpn b() {
        return new Vpn();
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public class Backend {
        /** Logs in; a carrier id is needed. */
        public void b(com.anchorfree.partner.api.c.a_2 auth, b_2<com.anchorfree.partner.api.response.a_2> callback) {
            post(() -> {
                if (carrierId == null || carrierId.isEmpty()) {
                    callback.a(new o("NOT_AUTHORIZED"));
                } else {
                    loggedIn = true;
                    callback.b(new com.anchorfree.partner.api.response.a_2(carrierId));
                }
            });
        }

        /** Whether the client is logged in. */
        public void d(b_2<Boolean> callback) {
            post(() -> callback.b(loggedIn));
        }
    }

    public class Vpn {
        /** Starts a session; only a logged-in client may. */
        public void a(SessionConfig config, c_2 callback) {
            post(() -> {
                if (!loggedIn) {
                    callback.a(new o("Not logged in"));
                } else {
                    session = config;
                    state = VPNState.CONNECTED;
                    callback.complete();
                }
            });
        }

        /** Stops the session. */
        public void b(String reason, c_2 callback) {
            post(() -> {
                session = null;
                state = VPNState.IDLE;
                callback.complete();
            });
        }
    }
}
