// Stand-in for ExoPlayer's load error policy (obfuscated name d.e.a.a.l.s).
package d.e.a.a.l;

public class s {
}
