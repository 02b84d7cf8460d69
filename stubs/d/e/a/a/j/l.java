// Stand-in for ExoPlayer's track selector result (obfuscated name d.e.a.a.j.l).
package d.e.a.a.j;

public class l {
}
