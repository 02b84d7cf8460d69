// Stand-in for Room's InvalidationTracker (AAR-only library androidx.room): holds the tracked table names (no observers are used).
package androidx.room;

import java.util.Map;
import java.util.Set;

public class InvalidationTracker {
    public final RoomDatabase database;
    public final String[] tableNames;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
                               Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
