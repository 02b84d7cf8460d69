/*
 * Runs Category queries through Room: counting rows, reading every row into Category objects, and
 * inserting one row through the insertion adapter inside a transaction. Each method first asserts
 * it is not on the main thread. The reading methods close the cursor and release the pooled query
 * in finally blocks, even when reading throws.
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

/**
 *目录表 daoImpl
 */
public final class CategoryDao_Impl implements CategoryDao {
	public final RoomDatabase __db;
	public final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

	public int getCategoryCount() {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Category", 0);
		this.__db.assertNotMainThread();
		Cursor cursor = DBUtil.query(this.__db, query, false, null);
		try {
			int i = 0;
			// If the cursor has no first row, the count stays 0.
			if (cursor.moveToFirst())
                i = cursor.getInt(0);
			return i;
		} finally {
			cursor.close();
			query.release();
		}
	}

	public List<Category> getAllCategories() {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM category", 0);
		this.__db.assertNotMainThread();
		Cursor cursor = DBUtil.query(this.__db, query, false, null);
		try {
			int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int category = CursorUtil.getColumnIndexOrThrow(cursor, "category");
			// An empty table gives an empty list, not null.
			ArrayList<Category> list = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				Category item = new Category();
                item.id = cursor.getInt(id);
				item.category = cursor.getString(category);
				list.add(item);
			}
			return list;
		} finally {
			cursor.close();
			query.release();
		}
	}

	public long insertCategory(Category category) {
		this.__db.assertNotMainThread();
		this.__db.beginTransaction();
		try {
			// insertAndReturnId returns the new row id, and an id of 0 lets SQLite pick it. If the
			// insert throws, endTransaction runs without setTransactionSuccessful and the insert
			// is rolled back.
			long id = this.__insertionAdapterOfCategory.insertAndReturnId(category);
			this.__db.setTransactionSuccessful();
			return id;
		} finally {
			this.__db.endTransaction();
		}
	}

	public CategoryDao_Impl(RoomDatabase db) {
		this.__db = db;
		this.__insertionAdapterOfCategory = new CategoryInsertAdapter(this, db);
        new CategoryDeleteAdapter(this, db);
        new CategoryUpdateAdapter(this, db);
	}
}
