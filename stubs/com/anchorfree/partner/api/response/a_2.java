// Stand-in for the VPN SDK (a service that cannot be had here): called members only; login, session and state live in memory.
package com.anchorfree.partner.api.response;

/** The logged-in user. */
public class a_2 {
    public final String carrierId;

    public a_2(String carrierId) {
        this.carrierId = carrierId;
    }
}
