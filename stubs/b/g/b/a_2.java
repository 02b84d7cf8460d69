// Stand-in for androidx ContextCompat (AAR-only library; obfuscated name b.g.b.a): colour of a resource.
package b.g.b;

import android.content.Context;

public class a_2 {
    public static int a(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
