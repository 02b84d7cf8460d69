// Stand-in for the SQLite support library's SupportSQLiteDatabase (AAR-only; obfuscated name b.r.a.b).
package b.r.a;

import android.database.Cursor;

public interface b_2 {
    Cursor b(String sql);
}
