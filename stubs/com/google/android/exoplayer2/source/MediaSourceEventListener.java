// Stand-in for ExoPlayer's MediaSourceEventListener: its EventDispatcher and the dispatcher's ListenerAndHandler entries.
package com.google.android.exoplayer2.source;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public interface MediaSourceEventListener {
    class EventDispatcher {
        // Copy-on-write: callers remove entries while iterating.
        public final CopyOnWriteArrayList<ListenerAndHandler> listenerAndHandlers = new CopyOnWriteArrayList<>();

        public void addEventListener(Handler handler, Object eventListener) {
            // No null check here; the real dispatcher rejects a null handler or listener.
            listenerAndHandlers.add(new ListenerAndHandler(handler, eventListener));
        }

        public static class ListenerAndHandler {
            public final Handler handler;
            public final Object listener;

            public ListenerAndHandler(Handler handler, Object listener) {
                this.handler = handler;
                this.listener = listener;
            }
        }
    }
}
