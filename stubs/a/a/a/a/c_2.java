// Stand-in for helpers merged by the obfuscator (Room's CursorUtil and a drawable tint helper; obfuscated name a.a.a.a.c).
package a.a.a.a;

import android.database.Cursor;
import android.graphics.drawable.Drawable;

public class c_2 {
    // the column's index, or IllegalArgumentException when the cursor has no such column
    public static int a(Cursor cursor, String column) {
        return cursor.getColumnIndexOrThrow(column);
    }

    // tints the drawable with the colour (mutated first, so other users of the resource keep theirs)
    public static void b(Drawable drawable, int color) {
        drawable.mutate().setTint(color);
    }
}
