// Stand-in for the SQLite support library's FrameworkSQLiteOpenHelper (AAR-only library androidx.sqlite): an SQLiteOpenHelper that hands the callback a FrameworkSQLiteDatabase.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    private final SQLiteOpenHelper helper;
    private FrameworkSQLiteDatabase wrapped;

    public FrameworkSQLiteOpenHelper(Configuration config) {
        final Callback callback = config.callback;
        helper = new SQLiteOpenHelper(config.context, config.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Downgrades go to onUpgrade here; the real helper calls the callback's
                // onDowngrade, which by default throws.
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    private synchronized FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.mDelegate != db) {
            wrapped = new FrameworkSQLiteDatabase(db);
        }
        return wrapped;
    }

    public SupportSQLiteDatabase getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }
}
