// Stand-in for Room's EntityDeletionOrUpdateAdapter (AAR-only library; obfuscated name b.p.b): a compiled UPDATE or DELETE of an entity.
package b.p;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

public abstract class b_2<T> {
    public final r db;

    public b_2(r db) {
        this.db = db;
    }

    // the SQL statement
    public abstract String c();

    // binds the entity's columns
    public abstract void a(SupportSQLiteStatement statement, T item);

    public SupportSQLiteStatement a() {
        db.b();
        return new FrameworkSQLiteStatement(db.db().mDelegate.compileStatement(c()));
    }

    public void a(SupportSQLiteStatement statement) {
        ((FrameworkSQLiteStatement) statement).mDelegate.close();
    }
}
