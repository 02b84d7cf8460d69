// Stand-in for ExoPlayer's TrackGroupArray: only the empty one is used.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
}
