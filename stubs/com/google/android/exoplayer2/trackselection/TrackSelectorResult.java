// Stand-in for ExoPlayer's TrackSelectorResult.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectorResult {
}
