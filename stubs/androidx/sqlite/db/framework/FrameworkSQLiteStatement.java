// Stand-in for the SQLite support library's FrameworkSQLiteStatement (AAR-only library androidx.sqlite): wraps an SQLiteStatement.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public class FrameworkSQLiteStatement implements SupportSQLiteStatement {
    // the wrapped statement (private in the real library; the project's code reads it)
    public final SQLiteStatement mDelegate;

    FrameworkSQLiteStatement(SQLiteStatement delegate) {
        this.mDelegate = delegate;
    }

    public void bindNull(int index) {
        mDelegate.bindNull(index);
    }

    public void bindLong(int index, long value) {
        mDelegate.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        mDelegate.bindString(index, value);
    }

    public long executeInsert() {
        return mDelegate.executeInsert();
    }
}
