/*
 * Defines the Room schema for four tables (Voice, Category, MixTable, MixValueTable) and the steps
 * run on them when the database is opened. createAllTables issues the CREATE statements and
 * records the schema identity hash in room_master_table. dropAllTables removes the four tables and
 * then tells each registered callback about a destructive migration. onPreMigrate removes FTS
 * content sync triggers, and onValidateSchema compares each live table with the expected columns.
 * The column definitions in createAllTables and onValidateSchema describe one schema and have to
 * be edited together; the only state is the database given to the constructor, read in
 * dropAllTables for its callback list.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.garnetia.meditation.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 *存放 db 的表结构(列名)
 */
public class AppDatabaseOpenHelper extends RoomOpenHelper.Delegate {
	/**
	 * This supplies the callback list that dropAllTables() notifies after dropping the tables.
	 */
	public final AppDatabase_Impl database;

	// creates all tables and stores the identity hash
	@Override
	public void createAllTables(SupportSQLiteDatabase db) {
        {
            // Every statement goes through the framework database's mDelegate, so db must be a
            // FrameworkSQLiteDatabase. Any other SupportSQLiteDatabase makes this cast throw
            // ClassCastException before a table is made. The cast is repeated before each
            // statement on the same db object.
            FrameworkSQLiteDatabase sqliteDb = (FrameworkSQLiteDatabase) db;
            // Column types and NOT NULL flags here must match the expected columns built in
            // onValidateSchema(), or validation reports a mismatch. IF NOT EXISTS makes running this
            // again on existing tables harmless.
            sqliteDb.mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `Voice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `resName` TEXT, `categoryKey` INTEGER NOT NULL, `url` TEXT, `lock` INTEGER NOT NULL, `expand1` TEXT, `expand2` TEXT)");
            sqliteDb = (FrameworkSQLiteDatabase) db;
            sqliteDb.mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT)");
            sqliteDb = (FrameworkSQLiteDatabase) db;
            sqliteDb.mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `MixTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `defalut` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `favorite` INTEGER NOT NULL, `lock` INTEGER NOT NULL, `expand1` TEXT, `expand2` TEXT)");
            sqliteDb = (FrameworkSQLiteDatabase) db;
            sqliteDb.mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `MixValueTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `voice_name` TEXT, `mix_id` INTEGER NOT NULL, `volume` TEXT, `mixCategoryKey` INTEGER NOT NULL, `expand1` TEXT, `expand2` TEXT)");
            sqliteDb = (FrameworkSQLiteDatabase) db;
            // room_master_table holds one row keyed by id 42. When this runs again, INSERT OR
            // REPLACE overwrites that row instead of adding a second one, so the table keeps a
            // single identity hash for Room to compare against the schema it expects.
            sqliteDb.mDelegate.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            sqliteDb = (FrameworkSQLiteDatabase) db;
            sqliteDb.mDelegate.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17531c9d41787b7bfc08cf7334547e18')");
        }
	}

	// drops all tables and notifies the database callbacks
	@Override
	public void dropAllTables(SupportSQLiteDatabase db) {
        {
            ((FrameworkSQLiteDatabase) db).mDelegate.execSQL("DROP TABLE IF EXISTS `Voice`");
            ((FrameworkSQLiteDatabase) db).mDelegate.execSQL("DROP TABLE IF EXISTS `Category`");
            ((FrameworkSQLiteDatabase) db).mDelegate.execSQL("DROP TABLE IF EXISTS `MixTable`");
            ((FrameworkSQLiteDatabase) db).mDelegate.execSQL("DROP TABLE IF EXISTS `MixValueTable`");
            // Callbacks are told only after all four DROP statements have run, in list order, and
            // each gets the same db. A null list skips the loop.
            List<RoomDatabase.Callback> callbacks = database.mCallbacks;
            if (callbacks != null) {
                // The size is read once before the loop, while each element is fetched again
                // through database.mCallbacks, which is the same list as callbacks.
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    database.mCallbacks.get(i).onDestructiveMigration(db);
                }
            }
        }
	}

	/**
	 * Left empty: table creation and the identity hash are handled in createAllTables.
	 */
	@Override
	public void onCreate(SupportSQLiteDatabase db) {
	}

	// drops leftover FTS content sync triggers
	@Override
	public void onPreMigrate(SupportSQLiteDatabase db) {
		// Names are gathered into this list first, and the cursor is closed in the finally block
		// before any DROP runs, so sqlite_master is not changed while it is still being read.
		ArrayList triggerNames = new ArrayList();
        {
            String name;
            FrameworkSQLiteDatabase sqliteDb = (FrameworkSQLiteDatabase) db;
            Cursor cursor = sqliteDb.query(
                    "SELECT name FROM sqlite_master WHERE type = 'trigger'");
            try {
                while (cursor.moveToNext()) {
                    triggerNames.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }

            Iterator iterator = triggerNames.iterator();
            while (iterator.hasNext()) {
                name = (String) iterator.next();
                // Only triggers whose names begin with room_fts_content_sync_ are dropped. For
                // example, a trigger room_fts_content_sync_Voice_BEFORE_UPDATE would go and one
                // named voice_audit would stay. With no triggers the list is empty and nothing
                // runs.
                if (name.startsWith("room_fts_content_sync_")) {
                    sqliteDb = (FrameworkSQLiteDatabase) db;
                    // IF EXISTS keeps the statement from failing if the trigger is already gone.
                    sqliteDb.mDelegate.execSQL("DROP TRIGGER IF EXISTS " + name);
                }
            }
        }
	}

	// checks every table against the expected schema
	@Override
	public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
		// The true/false flag on each column matches NOT NULL in createAllTables(), and a 1 in the
		// fourth position appears only on id, the PRIMARY KEY column. The map capacity of 8 equals
		// the column count.
		HashMap voiceMap = new HashMap(8);
		// Each column is built from its name, declared type, not-null flag, primary-key position,
		// default value (none here) and a trailing 1. TableInfo.equals compares these against what
		// TableInfo.read finds.
		voiceMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
		voiceMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
		voiceMap.put("resName", new TableInfo.Column("resName", "TEXT", false, 0, null, 1));
		voiceMap.put("categoryKey", new TableInfo.Column("categoryKey", "INTEGER", true, 0, null, 1));
		voiceMap.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
		voiceMap.put("lock", new TableInfo.Column("lock", "INTEGER", true, 0, null, 1));
		voiceMap.put("expand1", new TableInfo.Column("expand1", "TEXT", false, 0, null, 1));
		voiceMap.put("expand2", new TableInfo.Column("expand2", "TEXT", false, 0, null, 1));
		HashSet voiceForeignKeys = new HashSet(0);
		HashSet voiceIndices = new HashSet(0);
		TableInfo voiceInfo = new TableInfo("Voice", voiceMap, voiceForeignKeys, voiceIndices);
		// TableInfo.read loads the columns, foreign keys and indices the live database actually
		// has for Voice.
		TableInfo existingVoice = TableInfo.read(db, "Voice");
		// The method returns at the first table that differs, so the tables after it are not
		// checked. For example, a Voice table without its url column yields false with the
		// expected and found descriptions after the Expected and Found labels, and Category is
		// never read.
		if (!(voiceInfo.equals(existingVoice))) {
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append("Voice(com.garnetia.meditation.db.Voice).\n Expected:\n");
			stringBuilder.append(voiceInfo);
			stringBuilder.append("\n Found:\n");
			stringBuilder.append(existingVoice);
			return new RoomOpenHelper.ValidationResult(false, stringBuilder.toString());
		}
		// Category is checked the same way, with its two columns id and category.
		HashMap categoryMap = new HashMap(2);
		categoryMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
		categoryMap.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
		HashSet categoryForeignKeys = new HashSet(0);
		HashSet categoryIndices = new HashSet(0);
		TableInfo categoryInfo = new TableInfo("Category", categoryMap, categoryForeignKeys, categoryIndices);
		TableInfo existingCategory = TableInfo.read(db, "Category");
		if (!(categoryInfo.equals(existingCategory))) {
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append("Category(com.garnetia.meditation.db.Category).\n Expected:\n");
			stringBuilder.append(categoryInfo);
			stringBuilder.append("\n Found:\n");
			stringBuilder.append(existingCategory);
			return new RoomOpenHelper.ValidationResult(false, stringBuilder.toString());
		}
		HashMap mixMap = new HashMap(8);
		mixMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
		mixMap.put("defalut", new TableInfo.Column("defalut", "INTEGER", true, 0, null, 1));
		mixMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
		mixMap.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
		mixMap.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
		mixMap.put("lock", new TableInfo.Column("lock", "INTEGER", true, 0, null, 1));
		mixMap.put("expand1", new TableInfo.Column("expand1", "TEXT", false, 0, null, 1));
		mixMap.put("expand2", new TableInfo.Column("expand2", "TEXT", false, 0, null, 1));
		HashSet mixForeignKeys = new HashSet(0);
		HashSet mixIndices = new HashSet(0);
		TableInfo mixInfo = new TableInfo("MixTable", mixMap, mixForeignKeys, mixIndices);
		TableInfo existingMix = TableInfo.read(db, "MixTable");
		if (!(mixInfo.equals(existingMix))) {
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append("MixTable(com.garnetia.meditation.db.MixTable).\n Expected:\n");
			stringBuilder.append(mixInfo);
			stringBuilder.append("\n Found:\n");
			stringBuilder.append(existingMix);
			return new RoomOpenHelper.ValidationResult(false, stringBuilder.toString());
		}
		// The capacity 7 matches the seven MixValueTable columns. Only this table uses the
		// snake_case names voice_name and mix_id, which must match createAllTables exactly.
		HashMap mixValueMap = new HashMap(7);
		mixValueMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
		mixValueMap.put("voice_name", new TableInfo.Column("voice_name", "TEXT", false, 0, null, 1));
		mixValueMap.put("mix_id", new TableInfo.Column("mix_id", "INTEGER", true, 0, null, 1));
		mixValueMap.put("volume", new TableInfo.Column("volume", "TEXT", false, 0, null, 1));
		mixValueMap.put("mixCategoryKey", new TableInfo.Column("mixCategoryKey", "INTEGER", true, 0, null, 1));
		mixValueMap.put("expand1", new TableInfo.Column("expand1", "TEXT", false, 0, null, 1));
		mixValueMap.put("expand2", new TableInfo.Column("expand2", "TEXT", false, 0, null, 1));
		HashSet mixValueForeignKeys = new HashSet(0);
		HashSet mixValueIndices = new HashSet(0);
		TableInfo mixValueInfo = new TableInfo("MixValueTable", mixValueMap, mixValueForeignKeys, mixValueIndices);
		TableInfo existingMixValue = TableInfo.read(db, "MixValueTable");
		if (!(mixValueInfo.equals(existingMixValue))) {
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append("MixValueTable(com.garnetia.meditation.db.MixValueTable).\n Expected:\n");
			stringBuilder.append(mixValueInfo);
			stringBuilder.append("\n Found:\n");
			stringBuilder.append(existingMixValue);
			return new RoomOpenHelper.ValidationResult(false, stringBuilder.toString());
		}
		// Reached only when all four tables matched; the message is null because there is nothing
		// to report.
		return new RoomOpenHelper.ValidationResult(true, null);
	}

	/**
	 * The version is handed to the superclass, and the database is kept for the callbacks in
	 * dropAllTables().
	 */
	public AppDatabaseOpenHelper(AppDatabase_Impl appDatabase, int version) {
		super(version);
		this.database = appDatabase;
	};
}
