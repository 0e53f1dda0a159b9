/*
 * Schedules a one-off timer on the given handler for a bid token request. When the timer fires, it
 * logs the timeout and clears the handler's pending callbacks.
 */
package com.tapdaq.sdk.bidding;

import com.tapdaq.sdk.util.Logger;
import com.tapdaq.sdk.util.MainHandler;

public class BidTimeout {
    private MainHandler handler;
    private Long timeoutMillis;

    public BidTimeout(MainHandler handler, Long timeoutMillis) {
        this.handler = handler;
        this.timeoutMillis = timeoutMillis;
    }

    private void removeCallbacks() {
        this.handler.removeCallbacksAndMessages(null);
    }

    public void cancel() {
        this.removeCallbacks();
    }

    public void start() {
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger.log("Bid token request timed out");
                // This is the same clearing that cancel does, so cancel also removes this pending
                // timer before it fires.
                BidTimeout.this.cancel();
            }
        }, this.timeoutMillis);
    }
}
