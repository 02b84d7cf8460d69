// Stand-in for ExoPlayer's SystemHandlerWrapper: the internal player's message handler.
package com.google.android.exoplayer2.util;

import android.os.Handler;
import android.os.Message;

public class SystemHandlerWrapper {
    public final Handler handler;

    public SystemHandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public Message obtainMessage(int what, int arg1, int arg2) {
        return handler.obtainMessage(what, arg1, arg2);
    }
}
