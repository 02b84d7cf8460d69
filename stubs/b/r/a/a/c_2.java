// Stand-in for the SQLite support library's FrameworkSQLiteDatabase (AAR-only; obfuscated name b.r.a.a.c): wraps an SQLiteDatabase.
package b.r.a.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import b.r.a.b_2;

public class c_2 implements b_2 {
    public final SQLiteDatabase b;

    public c_2(SQLiteDatabase database) {
        this.b = database;
    }

    public Cursor b(String sql) {
        return b.rawQuery(sql, null);
    }
}
