/*
 * Reads the carrier name and the MCC and MNC codes for the context. A code stays 0 when its string
 * is empty. A parse failure is logged and leaves the codes that follow at 0, so a bad MCC also
 * skips the MNC.
 */
package com.tapdaq.sdk.n.c;

import android.content.Context;

import com.tapdaq.sdk.l.CarrierUtil;
import com.tapdaq.sdk.util.Logger;

public class CarrierInfo {
    String carrier;
    int mnc;
    int mcc;

    public CarrierInfo(Context c) {
        carrier = CarrierUtil.getCarrierName(c);

        try {
            String mccString = CarrierUtil.getMcc(c);
            if (!mccString.isEmpty()) mcc = Integer.parseInt(mccString);

            String mncString = CarrierUtil.getMnc(c);
            if (!mncString.isEmpty()) mnc = Integer.parseInt(mncString);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
