// Stand-in for ExoPlayer's track group array (obfuscated name d.e.a.a.h.B): only the empty one is used.
package d.e.a.a.h;

public class B {
    public static final B a = new B();
}
