// Stand-in for ExoPlayer's AnalyticsCollector: holds its listeners.
package com.google.android.exoplayer2.analytics;

import java.util.concurrent.CopyOnWriteArraySet;

public class AnalyticsCollector {
    public final CopyOnWriteArraySet<AnalyticsListener> listeners = new CopyOnWriteArraySet<>();

    public AnalyticsListener.EventTime generateLastReportedPlayingMediaPeriodEventTime() {
        return new AnalyticsListener.EventTime();
    }

    // A new media source starts: the collector keeps no per-source state here.
    public void resetForNewMediaSource() {
    }

    public static class Factory {
        public AnalyticsCollector createAnalyticsCollector() {
            return new AnalyticsCollector();
        }
    }
}
