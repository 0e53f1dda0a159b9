/*
 * Receives the bid tokens gathered for each ad unit once fetching finishes.
 */
package com.tapdaq.sdk.bidding;

import com.tapdaq.sdk.config.AdUnit;

import java.util.List;
import java.util.Map;

public abstract class BidCallback {
    public abstract void onBidTokens(Map<AdUnit, List<?>> tokens);
}
