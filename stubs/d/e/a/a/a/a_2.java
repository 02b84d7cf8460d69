// Stand-in for ExoPlayer's analytics collector (obfuscated name d.e.a.a.a.a_2): holds its listeners.
package d.e.a.a.a;

import java.util.concurrent.CopyOnWriteArraySet;

public class a_2 {
    public final CopyOnWriteArraySet<b_2> a = new CopyOnWriteArraySet<>();

    public b_2.a_2 b() {
        return new b_2.a_2();
    }

    // A new media source starts: the collector keeps no per-source state here.
    public void f() {
    }

    public static class a_3 {
        public a_2 a() {
            return new a_2();
        }
    }
}
