// Stand-in for ExoPlayer's extractors factory (obfuscated name d.e.a.a.e.f_2): nothing is parsed.
package d.e.a.a.e;

public class f_2 {
}
