// Stand-in for Room's RoomOpenHelper.Delegate (AAR-only library; obfuscated name b.p.s.a): the generated schema steps.
package b.p.s;

import b.r.a.b_2;

public abstract class a_2 {
    public final int version;

    public a_2(int version) {
        this.version = version;
    }

    // create the tables
    public abstract void a(b_2 db);

    // drop the tables
    public abstract void b(b_2 db);

    // after the tables are created
    public abstract void c(b_2 db);

    // before a file of another version is validated
    public abstract void d(b_2 db);

    // validate the schema
    public abstract b.p.s.b_2 e(b_2 db);
}
