// Stand-in for ExoPlayer's base media source (obfuscated name d.e.a.a.h.k): holds its event dispatcher.
package d.e.a.a.h;

public abstract class k implements r {
    public final s.a_2 b_4 = new s.a_2();
}
