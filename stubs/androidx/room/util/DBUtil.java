// Stand-in for Room's DBUtil (AAR-only library androidx.room): runs a query with its bound arguments.
package androidx.room.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public class DBUtil {
    public static Cursor query(RoomDatabase db, RoomSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return ((FrameworkSQLiteDatabase) db.getOpenHelper().getWritableDatabase()).mDelegate.rawQueryWithFactory((database, driver, table, program) -> {
            // bound by type, so a long argument compares as an integer
            for (int i = 1; i < query.mBindingTypes.length; i++) {
                if (query.mBindingTypes[i] == 1) {
                    program.bindNull(i);
                } else if (query.mBindingTypes[i] == 2) {
                    program.bindLong(i, query.mLongBindings[i]);
                } else if (query.mBindingTypes[i] == 4) {
                    program.bindString(i, query.mStringBindings[i]);
                }
            }
            return new SQLiteCursor(driver, table, program);
        }, query.getSql(), null, null, signal);
    }
}
