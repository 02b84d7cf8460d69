package app.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps rows of the Voice table to Voice objects. Every query closes its cursor and releases its
 * query object in finally, whether mapping succeeds or throws.
 */
public final class VoiceDao implements VoiceDao2 {
	public final b.p.r __db;
	public final b.p.c_2<Voice> __insertionAdapterOfVoice;

	public List<Voice> getAllVoices() {
		b.p.t query = b.p.t.a("SELECT * FROM voice", 0);
		this.__db.b();
		Cursor cursor = b.p.b.b_2.a(this.__db, query, false, null);
		try {
			int id = a.a.a.a.c_2.a(cursor, "id");
			int name = a.a.a.a.c_2.a(cursor, "name");
			int resName = a.a.a.a.c_2.a(cursor, "resName");
			int categoryKey = a.a.a.a.c_2.a(cursor, "categoryKey");
			int url = a.a.a.a.c_2.a(cursor, "url");
			int lock = a.a.a.a.c_2.a(cursor, "lock");
			int expand1 = a.a.a.a.c_2.a(cursor, "expand1");
			int expand2 = a.a.a.a.c_2.a(cursor, "expand2");
			// The list is presized to the row count, and no matching rows gives an empty list,
			// never null.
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
                // lock is stored as an INTEGER, so any nonzero value reads as true.
                voice.lock = (lockTemp != 0);
				voice.expand1 = cursor.getString(expand1);
				voice.expand2 = cursor.getString(expand2);
				list.add(voice);
			}
			return list;
		} finally {
			// This runs on success and on exceptions alike, so the cursor is never left open.
			cursor.close();
			query.b();
		}
	}

	public List<Voice> getVoicesByCategory(int category) {
		b.p.t query = b.p.t.a("SELECT * FROM voice WHERE categoryKey = ?", 1);
		// bind type 2 marks a long argument
		query.g[1] = 2;
		// The int category is stored in slot 1, the query's only placeholder.
		query.c[1] = category;
		this.__db.b();
		Cursor cursor = b.p.b.b_2.a(this.__db, query, false, null);
		try {
			int id = a.a.a.a.c_2.a(cursor, "id");
			int name = a.a.a.a.c_2.a(cursor, "name");
			int resName = a.a.a.a.c_2.a(cursor, "resName");
			int categoryKey = a.a.a.a.c_2.a(cursor, "categoryKey");
			int url = a.a.a.a.c_2.a(cursor, "url");
			int lock = a.a.a.a.c_2.a(cursor, "lock");
			int expand1 = a.a.a.a.c_2.a(cursor, "expand1");
			int expand2 = a.a.a.a.c_2.a(cursor, "expand2");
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
			query.b();
		}
	}

	public List<Voice> getVoicesByName(String voiceName) {
		b.p.t query = b.p.t.a("SELECT * FROM voice WHERE name = ?", 1);
		// bind type 1 marks a null argument, 4 a string argument
		if (voiceName == null) {
			// SQLite never treats a comparison with NULL as true, so a null name gives an empty
			// list.
			query.g[1] = 1;
		} else {
			query.g[1] = 4;
			query.e[1] = voiceName;
		}
		this.__db.b();
		Cursor cursor = b.p.b.b_2.a(this.__db, query, false, null);
		try {
			int id = a.a.a.a.c_2.a(cursor, "id");
			int name = a.a.a.a.c_2.a(cursor, "name");
			int resName = a.a.a.a.c_2.a(cursor, "resName");
			int categoryKey = a.a.a.a.c_2.a(cursor, "categoryKey");
			int url = a.a.a.a.c_2.a(cursor, "url");
			int lock = a.a.a.a.c_2.a(cursor, "lock");
			int expand1 = a.a.a.a.c_2.a(cursor, "expand1");
			int expand2 = a.a.a.a.c_2.a(cursor, "expand2");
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
			query.b();
		}
	}

	public void insertVoices(Voice voice) {
		this.__db.b();
		this.__db.c();
		try {
			this.__insertionAdapterOfVoice.b(voice);
			this.__db.k();
		} finally {
			this.__db.e();
		}
	}

	/**
	 * The insertion adapter is tied to this DAO and to the same db.
	 */
	public VoiceDao(b.p.r db) {
		this.__db = db;
		this.__insertionAdapterOfVoice = new VoiceInsertAdapter(this, db);
        new VoiceDeleteAdapter(this, db);
        new VoiceUpdateAdapter(this, db);
	};
}
