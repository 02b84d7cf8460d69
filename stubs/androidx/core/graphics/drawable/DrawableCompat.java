// Stand-in for androidx DrawableCompat (AAR-only library): tints a drawable.
package androidx.core.graphics.drawable;

import android.graphics.drawable.Drawable;

public class DrawableCompat {
    // tints the drawable with the colour (mutated first, so other users of the resource keep theirs)
    public static void setTint(Drawable drawable, int tint) {
        drawable.mutate().setTint(tint);
    }
}
