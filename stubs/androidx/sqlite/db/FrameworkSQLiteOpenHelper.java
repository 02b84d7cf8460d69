// Stand-in for the SQLite support library's framework open helper (AAR-only library androidx.sqlite): an SQLiteOpenHelper that hands the callback a b.r.a.a.c_2.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import b.r.a.a.c_2;

public class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    private final SQLiteOpenHelper helper;
    private c_2 wrapped;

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
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    private synchronized c_2 wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.b != db) {
            wrapped = new c_2(db);
        }
        return wrapped;
    }

    public b.r.a.b_2 getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }
}
