// Stand-in for Room's EntityDeletionOrUpdateAdapter (AAR-only library; obfuscated name b.p.b): a compiled UPDATE or DELETE of an entity.
package b.p;

import b.r.a.a.h;
import b.r.a.f;

public abstract class b_2<T> {
    public final r db;

    public b_2(r db) {
        this.db = db;
    }

    // the SQL statement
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
}
