// Stand-in for Room's EntityInsertionAdapter (AAR-only library; obfuscated name b.p.c): inserts an entity with a compiled statement.
package b.p;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

// Shares the compiled-statement plumbing of b_2, as both are Room's shared statements.
public abstract class c_2<T> extends b_2<T> {
    public c_2(r db) {
        super(db);
    }

    // inserts the item and returns its new row id
    public long b(T item) {
        SupportSQLiteStatement statement = a();
        try {
            a(statement, item);
            return ((FrameworkSQLiteStatement) statement).mDelegate.executeInsert();
        } finally {
            a(statement);
        }
    }
}
