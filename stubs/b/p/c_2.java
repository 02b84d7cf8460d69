// Stand-in for Room's EntityInsertionAdapter (AAR-only library; obfuscated name b.p.c): inserts an entity with a compiled statement.
package b.p;

import b.r.a.a.h;
import b.r.a.f;

// Shares the compiled-statement plumbing of b_2, as both are Room's shared statements.
public abstract class c_2<T> extends b_2<T> {
    public c_2(r db) {
        super(db);
    }

    // inserts the item and returns its new row id
    public long b(T item) {
        f statement = a();
        try {
            a(statement, item);
            return ((h) statement).b.executeInsert();
        } finally {
            a(statement);
        }
    }
}
