// Stand-in for a drawable tint helper (obfuscated name a.a.a.a.c).
package a.a.a.a;

import android.graphics.drawable.Drawable;

public class c_2 {
    // tints the drawable with the colour (mutated first, so other users of the resource keep theirs)
    public static void b(Drawable drawable, int color) {
        drawable.mutate().setTint(color);
    }
}
