// Stand-in for Room's RoomOpenHelper (AAR-only library androidx.room): creates the schema and checks the identity hash on open.
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // No identity hash is written here, unlike Room's onCreate, which also records it in
        // room_master_table after creating the tables.
        delegate.createAllTables(db);
        delegate.onCreate(db);
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs no migrations, unlike Room, which first applies the migrations from the old to the
        // new version, or drops and recreates the tables when destructive migration is allowed,
        // and otherwise throws.
        delegate.onPreMigrate(db);
        ValidationResult result = delegate.onValidateSchema(db);
        if (!result.isValid) {
            throw new IllegalStateException("Database of version " + oldVersion + " does not match version " + newVersion + ": " + result.expectedFoundMsg);
        }
        // The schema now matches this version: record its identity.
        ((FrameworkSQLiteDatabase) db).mDelegate.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((FrameworkSQLiteDatabase) db).mDelegate.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)",
                new Object[]{identityHash});
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        String found = null;
        Cursor tables = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'");
        try {
            if (tables.moveToFirst()) {
                Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
                try {
                    if (cursor.moveToFirst()) {
                        found = cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        } finally {
            tables.close();
        }
        if (!identityHash.equals(found) && !legacyHash.equals(found)) {
            throw new IllegalStateException("Room cannot verify the data integrity: expected identity hash "
                    + identityHash + " (or " + legacyHash + "), found " + found);
        }
    }

    // the generated schema steps
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SupportSQLiteDatabase db);

        public abstract void dropAllTables(SupportSQLiteDatabase db);

        // after the tables are created
        public abstract void onCreate(SupportSQLiteDatabase db);

        // before a file of another version is validated
        public abstract void onPreMigrate(SupportSQLiteDatabase db);

        public abstract ValidationResult onValidateSchema(SupportSQLiteDatabase db);
    }

    public static class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
