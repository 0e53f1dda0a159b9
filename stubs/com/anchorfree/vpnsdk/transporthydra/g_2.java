// Stand-in for the VPN SDK (a service that cannot be had here): called members only; login, session and state live in memory.
package com.anchorfree.vpnsdk.transporthydra;

import f.a.i.p.s;

/** An error of the hydra transport. */
public class g_2 extends s {
    public g_2(int code, String message) {
        super(code, message);
    }
}
