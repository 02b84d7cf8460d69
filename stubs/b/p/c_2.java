// Stand-in for Room's EntityInsertionAdapter (AAR-only library; obfuscated name b.p.c): inserts an entity with a compiled statement.
package b.p;

import b.r.a.a.h;
import b.r.a.f;

public abstract class c_2<T> {
    public final r db;

    public c_2(r db) {
        this.db = db;
    }

    // the INSERT statement
    public abstract String c();

    // binds the entity's columns
    public abstract void a(f statement, T item);

    public f a() {
        db.b();
        return new h(db.db().b.compileStatement(c()));
    }

    public void a(f statement) {
        ((h) statement).b.close();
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
