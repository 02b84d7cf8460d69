// Stand-in for ExoPlayer's media source events (obfuscated name d.e.a.a.h.s): the dispatcher s.a_2 and its entries s.a_2.a_3.
package d.e.a.a.h;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public class s {
    public static class a_2 {
        // Copy-on-write: callers remove entries while iterating.
        public final CopyOnWriteArrayList<a_3> c = new CopyOnWriteArrayList<>();

        public void a(Handler handler, Object listener) {
            c.add(new a_3(handler, listener));
        }

        public static class a_3 {
            public final Handler a;
            public final Object b;

            public a_3(Handler a, Object b) {
                this.a = a;
                this.b = b;
            }
        }
    }
}
