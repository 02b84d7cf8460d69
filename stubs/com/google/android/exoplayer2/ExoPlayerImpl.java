// Stand-in for ExoPlayer's ExoPlayerImpl: holds repeat mode, playback info and the messages sent to its internal player; loads nothing.
package com.google.android.exoplayer2;

import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;

import java.util.concurrent.CopyOnWriteArraySet;

public class ExoPlayerImpl {
    public int repeatMode;
    public final ExoPlayerImplInternal internalPlayer;
    public final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();
    public final TrackSelectorResult emptyTrackSelectorResult = new TrackSelectorResult();
    public PlaybackInfo playbackInfo;
    public boolean hasPendingPrepare;
    public int pendingOperationAcks;
    public int maskingWindowIndex;
    public int maskingPeriodIndex;
    public long maskingWindowPositionMs;

    public ExoPlayerImpl(Looper looper) {
        internalPlayer = new ExoPlayerImplInternal(looper);
        MediaSource.MediaPeriodId period = new MediaSource.MediaPeriodId();
        playbackInfo = new PlaybackInfo(Timeline.EMPTY, null, period, 0L, 0L, 1, false, TrackGroupArray.EMPTY,
                emptyTrackSelectorResult, period, 0L, 0L, 0L);
    }

    public void updatePlaybackInfo(PlaybackInfo playbackInfo, boolean positionDiscontinuity,
                  int positionDiscontinuityReason, int timelineChangeReason, boolean seekProcessed,
                  boolean playWhenReadyChanged) {
        // Only stores the info and ignores the other arguments; the real player also notifies its
        // listeners of the changes.
        this.playbackInfo = playbackInfo;
    }
}
