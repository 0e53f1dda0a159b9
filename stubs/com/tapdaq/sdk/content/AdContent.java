// Part of the vendored ad-network SDK that the first commit lacks: a plain stand-in for its mediation engine.
package com.tapdaq.sdk.content;

import com.tapdaq.sdk.m.a_2;

/** The ad being loaded, and the listener that hears of it. */
public class AdContent {
    final a_2 listener;

    public AdContent(a_2 listener) {
        this.listener = listener;
    }
}
