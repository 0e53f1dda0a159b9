// Stand-in for the Tapdaq mediation API (an ad service that cannot be had here): called members only.
package com.tapdaq.sdk.g;

/** A loaded native ad; a() releases it. */
public class d_2 {
    public void a() {
    }
}
