// Stand-in for the Tapdaq mediation API (an ad service that cannot be had here): called members only.
package com.tapdaq.sdk;

/** The mediation settings given at initialisation. */
public class e_2 {
    FlagStatus y, q, o;
    boolean p;

    public void y(FlagStatus status) {
        y = status;
    }

    public void q(FlagStatus status) {
        q = status;
    }

    public void o(FlagStatus status) {
        o = status;
    }

    public void p(boolean value) {
        p = value;
    }
}
