// Stand-in for ExoPlayer's AnalyticsListener and its AnalyticsListener.EventTime.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
    void onRepeatModeChanged(EventTime eventTime, int repeatMode);

    class EventTime {
    }
}
