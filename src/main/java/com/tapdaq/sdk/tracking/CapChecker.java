/*
 * Checks an ad request against its impression caps, counting stored impressions within each cap's
 * time window. It returns a code 230 node for the first cap reached, or null if no cap is reached.
 */
package com.tapdaq.sdk.tracking;

import android.content.Context;

import com.tapdaq.sdk.request.AdRequest;
import com.tapdaq.sdk.config.ConfigNode;
import com.tapdaq.sdk.model.waterfall.Cap;

public class CapChecker
{
    public ConfigNode checkCaps(Context context, AdRequest request)
    {
        // Stays null, meaning not capped, when the request has no caps or none is reached.
        ConfigNode response = null;
        ImpressionStore impressionStore = new ImpressionStore(context);

        if (request.getCaps() != null) {
            for (Cap cap : request.getCaps()) {
                int impressionCount = 0;

                // An ad unit cap counts impressions of the request's ad type on any placement.
                // Other cap types keep a count of 0, so they only trip when the limit is 0 or
                // less.
                if (cap.getType().equalsIgnoreCase("ad_unit_cap")) {
                    impressionCount = impressionStore.countImpressions(request.getType(), null, cap.getTimeWindow());
                }
                else if (cap.getType().equalsIgnoreCase("placement_cap")) {
                    // Sums across placements. For example, placements A and B with 2 and 1
                    // impressions give 3, which meets a limit of 3.
                    for (String placement : cap.getPlacements()) {
                        impressionCount += impressionStore.countImpressions(null, placement, cap.getTimeWindow());
                    }
                }

                if (impressionCount >= cap.getLimit()) {
                    response = new ConfigNode(230, String.format("%s - %s - %s", request.getName(), cap.getType(), cap.getName()));
                    // Caps are checked in list order, and the first one reached decides the
                    // message.
                    break;
                }
            }
        }

        return response;
    }
}
