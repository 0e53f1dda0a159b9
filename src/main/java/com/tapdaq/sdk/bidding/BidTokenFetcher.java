/*
 * Picks the ad units that have bidding enabled and support the requested ad type. It then asks
 * each unit that has a timeout to fetch its own bid token, or hands the callback an empty token
 * map when there are none.
 */
package com.tapdaq.sdk.bidding;

import com.tapdaq.sdk.config.AdUnit;
import com.tapdaq.sdk.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BidTokenFetcher {

    public void fetchTokens(List<AdUnit> adUnits, int type, BidCallback done) {
        Map timeoutForAdUnit = new HashMap();
        Map networksTimedOut = new HashMap();

        for (AdUnit adUnit : adUnits) {
            // Any unit with bidding off, or one that does not support the type, is skipped.
            if (adUnit.isBiddingEnabled() && adUnit.supportsType(type)) {
                adUnit.getNetwork().getAdapter();
                throw null;
            }
        }


        if (!timeoutForAdUnit.isEmpty()) {
            // The loop runs over a copy of the map's keys.
            List<AdUnit> adUnitsCopy = new ArrayList(timeoutForAdUnit.keySet());

            for (AdUnit adUnit : adUnitsCopy) {
                BidTimeout timeout = (BidTimeout)timeoutForAdUnit.get(adUnit);
                if (timeout != null) {
                    Logger.log(String.format(Locale.ENGLISH, "Fetch bid token for: %s", adUnit.getName()));
                    adUnit.fetchBidToken(timeout);
                }
            }
        } else {
            // With no unit to ask, the callback still fires, so a caller waiting on it is not left
            // waiting.
            done.onBidTokens(new HashMap());
        }

    }
}
