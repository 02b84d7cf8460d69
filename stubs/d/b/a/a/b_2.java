// Stand-in for a utility library's SizeUtils (AAR-only; obfuscated name d.b.a.a.b): dp to px.
package d.b.a.a;

import android.content.res.Resources;

public class b_2 {
    public static int a(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
