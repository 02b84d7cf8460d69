// Stand-in for Room's RoomSQLiteQuery (AAR-only library androidx.room): an SQL query with its arguments, indexed from 1.
package androidx.room;

public class RoomSQLiteQuery {
    private final String mQuery;
    // argument types: 1 null, 2 long, 4 string
    public final int[] mBindingTypes;
    public final long[] mLongBindings;
    public final String[] mStringBindings;

    private RoomSQLiteQuery(String query, int argumentCount) {
        this.mQuery = query;
        mBindingTypes = new int[argumentCount + 1];
        mLongBindings = new long[argumentCount + 1];
        mStringBindings = new String[argumentCount + 1];
    }

    public static RoomSQLiteQuery acquire(String query, int argumentCount) {
        return new RoomSQLiteQuery(query, argumentCount);
    }

    public String getSql() {
        return mQuery;
    }

    // nothing is pooled, so the query is only dropped
    public void release() {
    }
}
