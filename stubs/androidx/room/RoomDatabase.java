// Stand-in for Room's RoomDatabase (AAR-only library androidx.room); its body lives in b.p.r, the obfuscated name of the same class.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public abstract class RoomDatabase extends b.p.r {
    protected InvalidationTracker invalidationTracker;

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    protected abstract InvalidationTracker createInvalidationTracker();

    void init(DatabaseConfiguration configuration) {
        helper = createOpenHelper(configuration);
        allowMainThreadQueries = configuration.allowMainThreadQueries;
        invalidationTracker = createInvalidationTracker();
    }

    public void runInTransaction(Runnable body) {
        c();
        try {
            body.run();
            k();
        } finally {
            e();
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
            db.init(new DatabaseConfiguration(context, name, FrameworkSQLiteOpenHelper::new, allowMainThreadQueries));
            return db;
        }
    }
}
