// Stand-in for the VPN SDK (a service that cannot be had here): called members only; login, session and state live in memory.
package com.anchorfree.sdk;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import f.a.i.n.b_2;
import f.a.i.p.o;

/** Static access to the VPN SDK: a() the instance last created, e() the VPN state. */
public class x6 {
    static UnifiedSdk current;

    public static UnifiedSdk a() {
        return current;
    }

    public static void e(b_2<VPNState> callback) {
        UnifiedSdk.post(() -> {
            if (current == null) {
                callback.a(new o("VPN SDK not initialised"));
            } else {
                callback.b(current.state);
            }
        });
    }
}
