// Stand-in for Room's TableInfo (AAR-only library androidx.room): a table's columns, as expected or as read from the database.
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("rawtypes")
public class TableInfo {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    // reads the table's columns with PRAGMA table_info (no columns when the table is missing)
    @SuppressWarnings("unchecked")
    public static TableInfo read(SupportSQLiteDatabase db, String table) {
        Map columns = new HashMap();
        Cursor cursor = db.query("PRAGMA table_info(`" + table + "`)");
        try {
            while (cursor.moveToNext()) {
                String column = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                columns.put(column, new Column(column, cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("pk")),
                        cursor.getString(cursor.getColumnIndexOrThrow("dflt_value")), 2));
            }
        } finally {
            cursor.close();
        }
        // Foreign keys and indices stay empty in this stub, unlike Room's read, which also reads
        // them from the database.
        return new TableInfo(table, columns, new HashSet(), new HashSet());
    }

    @Override
    public boolean equals(Object o) {
        // Foreign keys and indices are ignored here, unlike Room's equals, which compares them
        // too.
        return o instanceof TableInfo && name.equals(((TableInfo) o).name) && columns.equals(((TableInfo) o).columns);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    // a column; createdFrom: 1 from the entity, 2 from the database
    public static class Column {
        public final String name;
        public final String type;
        public final String affinity;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
            this.affinity = affinity(type);
        }

        // SQLite's rules for a declared type's affinity
        private static String affinity(String type) {
            String t = type == null ? "" : type.toUpperCase(Locale.US);
            if (t.contains("INT")) return "INTEGER";
            if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) return "TEXT";
            if (t.isEmpty() || t.contains("BLOB")) return "BLOB";
            if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) return "REAL";
            return "NUMERIC";
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Column)) return false;
            Column other = (Column) o;
            // Default values are ignored here, unlike Room, which also compares them when the
            // entity column has one and the other was read from the database.
            return name.equals(other.name) && affinity.equals(other.affinity) && notNull == other.notNull
                    && primaryKeyPosition == other.primaryKeyPosition;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }
}
