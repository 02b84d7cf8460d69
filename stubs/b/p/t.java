// Stand-in for Room's RoomSQLiteQuery (AAR-only library; obfuscated name b.p.t): an SQL query with its arguments, indexed from 1.
package b.p;

public class t {
    public final String sql;
    // argument types: 1 null, 2 long, 4 string
    public final int[] g;
    public final long[] c;
    public final String[] e;

    private t(String sql, int argCount) {
        this.sql = sql;
        g = new int[argCount + 1];
        c = new long[argCount + 1];
        e = new String[argCount + 1];
    }

    public static t a(String sql, int argCount) {
        return new t(sql, argCount);
    }

    // release: nothing is pooled, so the query is only dropped
    public void b() {
    }
}
