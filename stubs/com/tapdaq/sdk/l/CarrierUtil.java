// Part of the vendored ad-network SDK that the first commit lacks: a small working replacement, called members only.
package com.tapdaq.sdk.l;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The mobile network operator, as the telephony service reports it. */
public class CarrierUtil {
    private static String operator(Context c) {
        TelephonyManager telephony = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getNetworkOperator();
        return operator == null ? "" : operator;
    }

    public static String getCarrierName(Context c) {
        TelephonyManager telephony = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? "" : telephony.getNetworkOperatorName();
    }

    /** The mobile country code: the first three digits of the operator. */
    public static String getMcc(Context c) {
        String operator = operator(c);
        return operator.length() >= 3 ? operator.substring(0, 3) : "";
    }

    /** The mobile network code: the digits after the country code. */
    public static String getMnc(Context c) {
        String operator = operator(c);
        return operator.length() > 3 ? operator.substring(3) : "";
    }
}
