// Stand-in for ExoPlayer's track selector (obfuscated name d.e.a.a.j.d_2): selects nothing.
package d.e.a.a.j;

public class d_2 {
}
