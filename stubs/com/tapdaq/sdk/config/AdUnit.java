// Part of the vendored ad-network SDK that the first commit lacks: a small working replacement, called members only.
package com.tapdaq.sdk.config;

import com.tapdaq.sdk.bidding.BidTimeout;

/** An ad unit of a network, and whether it takes part in bidding for an ad type. */
public class AdUnit {
    private final String name;
    private final boolean biddingEnabled;
    private final int type;
    private final Network network;

    public AdUnit(String name, boolean biddingEnabled, int type, Network network) {
        this.name = name;
        this.biddingEnabled = biddingEnabled;
        this.type = type;
        this.network = network;
    }

    public String getName() {
        return name;
    }

    public boolean isBiddingEnabled() {
        return biddingEnabled;
    }

    public boolean supportsType(int adType) {
        return type == adType;
    }

    public Network getNetwork() {
        return network;
    }

    /** Asks the network for a bid token, the timeout running meanwhile. */
    public void fetchBidToken(BidTimeout timeout) {
        timeout.start();
    }

    /** The ad network of a unit, with its adapter. */
    public static class Network {
        private final Object adapter;

        public Network(Object adapter) {
            this.adapter = adapter;
        }

        public Object getAdapter() {
            return adapter;
        }
    }
}
