// Stand-in for ExoPlayer's timeline (obfuscated name d.e.a.a.H): only the empty one is used.
package d.e.a.a;

public class H {
    public static final H a = new H();
}
