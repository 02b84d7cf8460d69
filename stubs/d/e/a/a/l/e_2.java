// Stand-in for ExoPlayer's bandwidth meter (obfuscated name d.e.a.a.l.e_2): measures nothing.
package d.e.a.a.l;

public class e_2 {
}
