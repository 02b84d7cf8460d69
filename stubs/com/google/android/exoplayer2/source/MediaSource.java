// Stand-in for ExoPlayer's MediaSource interface and its MediaSource.MediaPeriodId.
package com.google.android.exoplayer2.source;

public interface MediaSource {
    class MediaPeriodId {
    }
}
