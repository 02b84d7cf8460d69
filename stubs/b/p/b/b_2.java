// Stand-in for Room's DBUtil (AAR-only library; obfuscated name b.p.b.b): runs a query with its bound arguments.
package b.p.b;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.os.CancellationSignal;

import b.p.r;
import b.p.t;

public class b_2 {
    public static Cursor a(r db, t query, boolean maybeCopy, CancellationSignal signal) {
        return db.db().mDelegate.rawQueryWithFactory((database, driver, table, program) -> {
            // bound by type, so a long argument compares as an integer
            for (int i = 1; i < query.g.length; i++) {
                if (query.g[i] == 1) {
                    program.bindNull(i);
                } else if (query.g[i] == 2) {
                    program.bindLong(i, query.c[i]);
                } else if (query.g[i] == 4) {
                    program.bindString(i, query.e[i]);
                }
            }
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null, signal);
    }
}
