// Stand-in for ExoPlayer's data-source class d.e.a.a.l.u: only its nested IOException u.c_2 is named.
package d.e.a.a.l;

import java.io.IOException;

public class u {
    public static class c_2 extends IOException {
    }
}
