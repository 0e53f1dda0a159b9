/*
 * Records the default time zone's short name and ID at construction. The Context argument is not
 * read.
 */
package com.tapdaq.sdk.n.c;

import android.content.Context;

import java.util.GregorianCalendar;
import java.util.TimeZone;

class TimeZoneInfo {

    private String displayName;
    private String id;

    TimeZoneInfo(Context c) {
        super();

        TimeZone tz = new GregorianCalendar().getTimeZone();

        // Passing false asks for the standard-time name even while daylight saving is in effect.
        displayName = tz.getDisplayName(false, TimeZone.SHORT);
        id = tz.getID();
    }
}
