// Stand-in for Room's DatabaseConfiguration (AAR-only library androidx.room): what a database is built with.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Holds four settings only; Room's also holds migrations, callbacks and journal mode.
 */
public class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final boolean allowMainThreadQueries;

    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory factory,
                                 boolean allowMainThreadQueries) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = factory;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }
}
