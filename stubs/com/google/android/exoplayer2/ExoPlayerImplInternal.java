// Stand-in for ExoPlayer's ExoPlayerImplInternal: takes the player's messages on its looper and keeps what they carry.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.SystemHandlerWrapper;

public class ExoPlayerImplInternal {
    private static final int MSG_PREPARE = 0;
    private static final int MSG_SET_REPEAT_MODE = 12;

    public final SystemHandlerWrapper handler;
    public MediaSource mediaSource;
    public int repeatMode;

    public ExoPlayerImplInternal(Looper looper) {
        handler = new SystemHandlerWrapper(new Handler(looper, msg -> {
            if (msg.what == MSG_PREPARE) {
                // Prepare only keeps the source here; the real internal player starts loading it.
                mediaSource = (MediaSource) msg.obj;
            } else if (msg.what == MSG_SET_REPEAT_MODE) {
                repeatMode = msg.arg1;
            }
            return true;
        }));
    }
}
