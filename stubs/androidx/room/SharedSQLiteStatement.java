// Stand-in for Room's SharedSQLiteStatement (AAR-only library androidx.room): the compiled-statement plumbing of the entity adapters.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase mDatabase;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.mDatabase = database;
    }

    // the SQL statement
    public abstract String createQuery();

    // a newly compiled statement (nothing is shared)
    public SupportSQLiteStatement acquire() {
        mDatabase.assertNotMainThread();
        return mDatabase.getOpenHelper().getWritableDatabase().compileStatement(createQuery());
    }

    public void release(SupportSQLiteStatement statement) {
        ((FrameworkSQLiteStatement) statement).mDelegate.close();
    }
}
