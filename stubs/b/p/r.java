// Stand-in for Room's RoomDatabase (AAR-only library; obfuscated name b.p.r): the open helper, its database and transactions.
package b.p;

import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class r {
    // callbacks told when the tables are dropped
    public List<a_2> g = new ArrayList<>();
    protected SupportSQLiteOpenHelper helper;
    protected boolean allowMainThreadQueries;

    // the open database, opened (and created or checked) on first use
    public androidx.sqlite.db.framework.FrameworkSQLiteDatabase db() {
        return (androidx.sqlite.db.framework.FrameworkSQLiteDatabase) helper.getWritableDatabase();
    }

    // check before a query
    public void b() {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot query the database on the main thread");
        }
    }

    public void c() {
        db().mDelegate.beginTransaction();
    }

    public void k() {
        db().mDelegate.setTransactionSuccessful();
    }

    public void e() {
        db().mDelegate.endTransaction();
    }

    public abstract static class a_2 {
        public void b(androidx.sqlite.db.SupportSQLiteDatabase db) {
        }
    }
}
