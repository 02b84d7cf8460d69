// Stand-in for ExoPlayer's data-source class d.e.a.a.l.g: only its nested IOException g.a_2 is named.
package d.e.a.a.l;

import java.io.IOException;

public class g {
    public static class a_2 extends IOException {
    }
}
