// Stand-in for the SQLite support library's SupportSQLiteStatement (AAR-only library androidx.sqlite): argument binding, which the real library declares on SupportSQLiteProgram.
package androidx.sqlite.db;

public interface SupportSQLiteStatement {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);

    long executeInsert();
}
