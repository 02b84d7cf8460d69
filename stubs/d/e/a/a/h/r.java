// Stand-in for ExoPlayer's media source interface (obfuscated name d.e.a.a.h.r) and its period id r.a_2.
package d.e.a.a.h;

public interface r {
    class a_2 {
    }
}
