/*
 * Runnable that hands a list of analytics events to the event sender, along with a stats tracker.
 * It skips the send when the list is null or empty.
 */
package com.tapdaq.sdk.tracking;

import android.content.Context;

import com.tapdaq.sdk.n.b.AnalyticsEvent;
import com.tapdaq.sdk.o.EventSender;

import java.util.List;

class StatsSendTask implements Runnable
{
    private Context context;
    private EventSender sender;
    private List<AnalyticsEvent> events;

    StatsSendTask(Context context, EventSender sender, List<AnalyticsEvent> events)
    {
        this.context = context;
        this.sender = sender;
        this.events = events;
    }

    @Override
    public void run()
    {
        if (this.events != null && !this.events.isEmpty()) {
            sender.sendEvents(this.context, this.events, new StatsEventTracker(this.context, "Stats", this.events));
        }

        // The context is dropped after the first run, so a later run would pass a null context.
        this.context = null;
    }
}
