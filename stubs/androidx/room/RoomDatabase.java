// Stand-in for Room's RoomDatabase (AAR-only library androidx.room): the open helper, its database and transactions.
package androidx.room;

import android.content.Context;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class RoomDatabase {
    // callbacks told when the tables are dropped
    public List<Callback> mCallbacks = new ArrayList<>();
    private SupportSQLiteOpenHelper mOpenHelper;
    private boolean mAllowMainThreadQueries;
    private InvalidationTracker mInvalidationTracker;

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    protected abstract InvalidationTracker createInvalidationTracker();

    void init(DatabaseConfiguration configuration) {
        mOpenHelper = createOpenHelper(configuration);
        mAllowMainThreadQueries = configuration.allowMainThreadQueries;
        mInvalidationTracker = createInvalidationTracker();
    }

    // its database is opened (and created or checked) on first use
    public SupportSQLiteOpenHelper getOpenHelper() {
        return mOpenHelper;
    }

    // check before a query
    public void assertNotMainThread() {
        if (!mAllowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot query the database on the main thread");
        }
    }

    /**
     * Unlike Room, whose beginTransaction first asserts it is off the main thread unless
     * main-thread queries are allowed, this stub makes no such check.
     */
    public void beginTransaction() {
        mOpenHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        mOpenHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        mOpenHelper.getWritableDatabase().endTransaction();
    }

    public void runInTransaction(Runnable body) {
        beginTransaction();
        try {
            body.run();
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    public abstract static class Callback {
        public void onDestructiveMigration(SupportSQLiteDatabase db) {
        }
    }

    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private boolean allowMainThreadQueries;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> allowMainThreadQueries() {
            allowMainThreadQueries = true;
            return this;
        }

        // Builds the generated <Class>_Impl beside the database class; the file lives in the app's databases folder.
        public T build() {
            T db;
            try {
                db = klass.cast(Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot build " + klass.getName() + "_Impl", e);
            }
            // Room's builder also puts migrations, callbacks and the journal mode into the
            // configuration, which this stub's builder cannot set.
            db.init(new DatabaseConfiguration(context, name, FrameworkSQLiteOpenHelper::new, allowMainThreadQueries));
            return db;
        }
    }
}
