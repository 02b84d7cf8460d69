// Stand-in for ExoPlayer's PlaybackInfo: keeps the fields PlayerManager reads; the other arguments only match the call.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;

public class PlaybackInfo {
    public final MediaSource.MediaPeriodId periodId;
    public final long startPositionUs;
    public final long contentPositionUs;
    public final int playbackState;

    /**
     * Only four arguments are kept; the real PlaybackInfo stores every one of them as a field.
     */
    public PlaybackInfo(Timeline timeline, Object manifest, MediaSource.MediaPeriodId periodId, long startPositionUs,
             long contentPositionUs, int playbackState, boolean isLoading, TrackGroupArray trackGroups,
             TrackSelectorResult trackSelectorResult, MediaSource.MediaPeriodId loadingMediaPeriodId,
             long bufferedPositionUs, long totalBufferedDurationUs, long positionUs) {
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.contentPositionUs = contentPositionUs;
        this.playbackState = playbackState;
    }
}
