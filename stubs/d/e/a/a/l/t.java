// Stand-in for ExoPlayer's data-source class d.e.a.a.l.t: only its nested IOException t.a_2 is named.
package d.e.a.a.l;

import java.io.IOException;

public class t {
    public static class a_2 extends IOException {
        public a_2(String message) {
            super(message);
        }
    }
}
