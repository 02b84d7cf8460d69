// Stand-in for ExoPlayer's transfer listener (obfuscated name d.e.a.a.l.B).
package d.e.a.a.l;

public interface B {
}
