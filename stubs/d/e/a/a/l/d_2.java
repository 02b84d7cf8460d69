// Stand-in for ExoPlayer's data-source class d.e.a.a.l.d_2: only its nested IOException d_2.a_2 is named.
package d.e.a.a.l;

import java.io.IOException;

public class d_2 {
    public static class a_2 extends IOException {
    }
}
