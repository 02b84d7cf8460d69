// Stand-in for Room's CursorUtil (AAR-only library androidx.room).
package androidx.room.util;

import android.database.Cursor;

public class CursorUtil {
    // the column's index, or IllegalArgumentException when the cursor has no such column
    public static int getColumnIndexOrThrow(Cursor c, String name) {
        return c.getColumnIndexOrThrow(name);
    }
}
