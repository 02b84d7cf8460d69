// Stand-in for ExoPlayer's load control (obfuscated name d.e.a.a.e_2): nothing is loaded.
package d.e.a.a;

public class e_2 {
}
