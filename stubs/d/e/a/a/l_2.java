// Stand-in for ExoPlayer's player implementation (obfuscated name d.e.a.a.l_2): holds repeat mode, playback info and the messages sent to it; loads nothing.
package d.e.a.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import d.e.a.a.h.B;
import d.e.a.a.h.r;
import d.e.a.a.j.l;

import java.util.concurrent.CopyOnWriteArraySet;

public class l_2 {
    public int k;
    public final Internal d_4;
    public final CopyOnWriteArraySet<Object> f = new CopyOnWriteArraySet<>();
    public final l a = new l();
    public w q;
    public boolean n;
    public int m_3;
    public int r;
    public int s;
    public long t;

    public l_2(Looper looper) {
        d_4 = new Internal(looper);
        r.a_2 period = new r.a_2();
        q = new w(H.a, null, period, 0L, 0L, 1, false, B.a, a, period, 0L, 0L, 0L);
    }

    public void a(w info, boolean positionDiscontinuity, int discontinuityReason,
                  int timelineChangeReason, boolean seekProcessed, boolean playWhenReadyChanged) {
        q = info;
    }

    /** The engine side: takes the player's messages on its looper. 0 = prepare, 12 = repeat mode. */
    public static class Internal {
        public final MessageTarget g;
        public r preparedSource;
        public int repeatMode;

        public Internal(Looper looper) {
            g = new MessageTarget(new Handler(looper, msg -> {
                if (msg.what == 0) {
                    preparedSource = (r) msg.obj;
                } else if (msg.what == 12) {
                    repeatMode = msg.arg1;
                }
                return true;
            }));
        }
    }

    public static class MessageTarget {
        public final Handler a;

        public MessageTarget(Handler a) {
            this.a = a;
        }

        public Message a(int what, int arg1, int arg2) {
            return a.obtainMessage(what, arg1, arg2);
        }
    }
}
