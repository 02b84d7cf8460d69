// Stand-in for ExoPlayer's BaseMediaSource: holds its event dispatcher.
package com.google.android.exoplayer2.source;

public abstract class BaseMediaSource implements MediaSource {
    public final MediaSourceEventListener.EventDispatcher eventDispatcher =
            new MediaSourceEventListener.EventDispatcher();
}
