// Stand-in for the VPN SDK (a service that cannot be had here): called members only; login, session and state live in memory.
package com.anchorfree.partner.api.c;

/** How the client logs in; a() is the anonymous login. */
public class a_2 {
    public static a_2 a() {
        return new a_2();
    }
}
