// Stand-in for ExoPlayer's renderers factory (obfuscated name d.e.a.a.g_2): no renderers, nothing is decoded.
package d.e.a.a;

import android.content.Context;

public class g_2 {
    public g_2(Context context) {
    }
}
