// Stand-in for the SQLite support library's FrameworkSQLiteDatabase (AAR-only library androidx.sqlite): wraps an SQLiteDatabase.
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {
    // the wrapped database (private in the real library; the project's code reads it)
    public final SQLiteDatabase mDelegate;

    FrameworkSQLiteDatabase(SQLiteDatabase delegate) {
        this.mDelegate = delegate;
    }

    public Cursor query(String sql) {
        return mDelegate.rawQuery(sql, null);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new FrameworkSQLiteStatement(mDelegate.compileStatement(sql));
    }

    public void beginTransaction() {
        mDelegate.beginTransaction();
    }

    public void setTransactionSuccessful() {
        mDelegate.setTransactionSuccessful();
    }

    public void endTransaction() {
        mDelegate.endTransaction();
    }
}
