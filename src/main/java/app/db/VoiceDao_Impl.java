/*
 * Reads rows of the voice table into Voice objects and inserts one Voice, using Room's query,
 * cursor and statement helpers. Each read acquires a RoomSQLiteQuery, binds its argument by type,
 * runs it through DBUtil.query, copies every cursor row into a new Voice and, in a finally block,
 * closes the cursor and releases the query. The insert runs the insertion adapter inside a
 * transaction. Every method relies on the database and adapter that the constructor sets.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class VoiceDao_Impl implements VoiceDao {
	/**
	 * The database that every query and transaction here runs against.
	 */
	public final RoomDatabase __db;
	/**
	 * Binds one Voice's columns into its compiled INSERT and executes it; set up once in the
	 * constructor.
	 */
	public final EntityInsertionAdapter<Voice> __insertionAdapterOfVoice;

	public List<Voice> getAllVoices() {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM voice", 0);
		// The thread check comes before the query runs, so a rejected caller never opens a cursor.
		this.__db.assertNotMainThread();
		Cursor cursor = DBUtil.query(this.__db, query, false, null);
		try {
			// Indexes are looked up by name once, before the row loop, so the table's column order
			// does not matter; a missing column throws IllegalArgumentException before any row is
			// read.
			int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
			int resName = CursorUtil.getColumnIndexOrThrow(cursor, "resName");
			int categoryKey = CursorUtil.getColumnIndexOrThrow(cursor, "categoryKey");
			int url = CursorUtil.getColumnIndexOrThrow(cursor, "url");
			int lock = CursorUtil.getColumnIndexOrThrow(cursor, "lock");
			int expand1 = CursorUtil.getColumnIndexOrThrow(cursor, "expand1");
			int expand2 = CursorUtil.getColumnIndexOrThrow(cursor, "expand2");
			// Sized to the row count; a query with no rows returns an empty list, never null.
			ArrayList<Voice> list = new ArrayList<>(cursor.getCount());
            Voice voice;
			while (cursor.moveToNext()) {
				voice = new Voice();
				voice.id = cursor.getInt(id);
				voice.name = cursor.getString(name);
				voice.resName = cursor.getString(resName);
				voice.categoryKey = cursor.getInt(categoryKey);
				voice.url = cursor.getString(url);
				int lockTemp = cursor.getInt(lock);
                // The flag is stored as an integer: 0 gives false, and any other value, e.g. 1,
                // gives true.
                voice.lock = (lockTemp != 0);
				voice.expand1 = cursor.getString(expand1);
				voice.expand2 = cursor.getString(expand2);
				list.add(voice);
			}
			return list;
		} finally {
			cursor.close();
			query.release();
		}
	}

	public List<Voice> getVoicesByCategory(int category) {
		// One argument; binding slots start at index 1, so the arrays have two entries and slot 0
		// stays unused.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM voice WHERE categoryKey = ?", 1);
		// bind type 2 marks a long argument
		query.mBindingTypes[1] = 2;
		// The int widens to long, e.g. category 3 binds as 3L, which DBUtil binds with bindLong so
		// it compares as an integer with categoryKey.
		query.mLongBindings[1] = category;
		this.__db.assertNotMainThread();
		Cursor cursor = DBUtil.query(this.__db, query, false, null);
		try {
			int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
			int resName = CursorUtil.getColumnIndexOrThrow(cursor, "resName");
			int categoryKey = CursorUtil.getColumnIndexOrThrow(cursor, "categoryKey");
			int url = CursorUtil.getColumnIndexOrThrow(cursor, "url");
			int lock = CursorUtil.getColumnIndexOrThrow(cursor, "lock");
			int expand1 = CursorUtil.getColumnIndexOrThrow(cursor, "expand1");
			int expand2 = CursorUtil.getColumnIndexOrThrow(cursor, "expand2");
			ArrayList<Voice> list = new ArrayList<>(cursor.getCount());
            Voice voice;
			while (cursor.moveToNext()) {
				voice = new Voice();
				voice.id = cursor.getInt(id);
				voice.name = cursor.getString(name);
				voice.resName = cursor.getString(resName);
				voice.categoryKey = cursor.getInt(categoryKey);
				voice.url = cursor.getString(url);
				int lockTemp = cursor.getInt(lock);
                voice.lock = (lockTemp != 0);
				voice.expand1 = cursor.getString(expand1);
				voice.expand2 = cursor.getString(expand2);
				list.add(voice);
			}
			return list;
		} finally {
			cursor.close();
			query.release();
		}
	}

	public List<Voice> getVoicesByName(String voiceName) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM voice WHERE name = ?", 1);
		// bind type 1 marks a null argument, 4 a string argument
		if (voiceName == null) {
			// A null name binds SQL NULL, and "name = NULL" matches no row, so a null name returns
			// an empty list.
			query.mBindingTypes[1] = 1;
		} else {
			query.mBindingTypes[1] = 4;
			// The type marks the slot, so DBUtil reads mStringBindings for it.
			query.mStringBindings[1] = voiceName;
		}
		this.__db.assertNotMainThread();
		Cursor cursor = DBUtil.query(this.__db, query, false, null);
		try {
			int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
			int resName = CursorUtil.getColumnIndexOrThrow(cursor, "resName");
			int categoryKey = CursorUtil.getColumnIndexOrThrow(cursor, "categoryKey");
			int url = CursorUtil.getColumnIndexOrThrow(cursor, "url");
			int lock = CursorUtil.getColumnIndexOrThrow(cursor, "lock");
			int expand1 = CursorUtil.getColumnIndexOrThrow(cursor, "expand1");
			int expand2 = CursorUtil.getColumnIndexOrThrow(cursor, "expand2");
			ArrayList<Voice> list = new ArrayList<>(cursor.getCount());
            Voice voice;
			while (cursor.moveToNext()) {
				voice = new Voice();
				voice.id = cursor.getInt(id);
				voice.name = cursor.getString(name);
				voice.resName = cursor.getString(resName);
				voice.categoryKey = cursor.getInt(categoryKey);
				voice.url = cursor.getString(url);
				int lockTemp = cursor.getInt(lock);
				voice.lock = (lockTemp != 0);
				voice.expand1 = cursor.getString(expand1);
				voice.expand2 = cursor.getString(expand2);
				list.add(voice);
			}
			return list;
		} finally {
			cursor.close();
			query.release();
		}
	}

	public void insertVoices(Voice voice) {
		this.__db.assertNotMainThread();
		// setTransactionSuccessful is reached only when the insert returns, so if it throws,
		// endTransaction rolls the row back.
		this.__db.beginTransaction();
		try {
			this.__insertionAdapterOfVoice.insertAndReturnId(voice);
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
		}
	}

	public VoiceDao_Impl(RoomDatabase db) {
		this.__db = db;
		// The adapter takes its SQL from its own createQuery and compiles a fresh statement on
		// each insert.
		this.__insertionAdapterOfVoice = new VoiceInsertAdapter(this, db);
        new VoiceDeleteAdapter(this, db);
        new VoiceUpdateAdapter(this, db);
	};
}
