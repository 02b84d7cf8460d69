// Stand-in for the SQLite support library's SupportSQLiteDatabase (AAR-only library androidx.sqlite).
package androidx.sqlite.db;

import android.database.Cursor;

public interface SupportSQLiteDatabase {
    Cursor query(String sql);

    SupportSQLiteStatement compileStatement(String sql);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
