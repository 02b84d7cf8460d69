// Stand-in for Room's RoomOpenHelper.Delegate (AAR-only library; obfuscated name b.p.s.a): the generated schema steps.
package b.p.s;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a_2 {
    public final int version;

    public a_2(int version) {
        this.version = version;
    }

    // create the tables
    public abstract void a(SupportSQLiteDatabase db);

    // drop the tables
    public abstract void b(SupportSQLiteDatabase db);

    // after the tables are created
    public abstract void c(SupportSQLiteDatabase db);

    // before a file of another version is validated
    public abstract void d(SupportSQLiteDatabase db);

    // validate the schema
    public abstract b.p.s.b_2 e(SupportSQLiteDatabase db);
}
