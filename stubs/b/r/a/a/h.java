// Stand-in for the SQLite support library's FrameworkSQLiteStatement (AAR-only; obfuscated name b.r.a.a.h): wraps an SQLiteStatement.
package b.r.a.a;

import android.database.sqlite.SQLiteStatement;

import b.r.a.f;

public class h implements f {
    public final SQLiteStatement b;

    public h(SQLiteStatement statement) {
        this.b = statement;
    }

    public void a(int index) {
        b.bindNull(index);
    }

    public void a(int index, long value) {
        b.bindLong(index, value);
    }

    public void a(int index, String value) {
        b.bindString(index, value);
    }
}
