// Stand-in for androidx ContextCompat (AAR-only library): colour of a resource.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
