// Stand-in for ExoPlayer's data-source class d.e.a.a.l.z: only its nested IOException z.a_2 is named.
package d.e.a.a.l;

import java.io.IOException;

public class z {
    public static class a_2 extends IOException {
    }
}
