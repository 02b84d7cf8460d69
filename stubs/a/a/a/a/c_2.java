// Stand-in for helpers merged by the obfuscator (Room's CursorUtil; obfuscated name a.a.a.a.c).
package a.a.a.a;

import android.database.Cursor;

public class c_2 {
    // the column's index, or IllegalArgumentException when the cursor has no such column
    public static int a(Cursor cursor, String column) {
        return cursor.getColumnIndexOrThrow(column);
    }
}
