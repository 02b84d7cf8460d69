package app.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 *目录表 daoImpl
 */
public final class CategoryDao_Impl implements CategoryDao {
	public final b.p.r __db;
	public final b.p.c_2<Category> __insertionAdapterOfCategory;

	public int getCategoryCount() {
		b.p.t query = b.p.t.a("SELECT COUNT(*) FROM Category", 0);
		this.__db.b();
		Cursor cursor = b.p.b.b_2.a(this.__db, query, false, null);
		try {
			// If no row comes back the result stays 0, although COUNT(*) always returns one row.
			int i = 0;
			if (cursor.moveToFirst())
                i = cursor.getInt(0);
			return i;
		} finally {
			cursor.close();
			query.b();
		}
	}

	public List<Category> getAllCategories() {
		// SQLite table names ignore case, so "category" reads the Category table.
		b.p.t query = b.p.t.a("SELECT * FROM category", 0);
		this.__db.b();
		Cursor cursor = b.p.b.b_2.a(this.__db, query, false, null);
		try {
			int id = a.a.a.a.c_2.a(cursor, "id");
			int category = a.a.a.a.c_2.a(cursor, "category");
			// The list is presized to the row count, and an empty table gives an empty list, never
			// null.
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
			query.b();
		}
	}

	public long insertCategory(Category category) {
		this.__db.b();
		this.__db.c();
		try {
			long id = this.__insertionAdapterOfCategory.b(category);
			this.__db.k();
			return id;
		} finally {
			this.__db.e();
		}
	}

	public CategoryDao_Impl(b.p.r db) {
		this.__db = db;
		this.__insertionAdapterOfCategory = new CategoryInsertAdapter(this, db);
        new CategoryDeleteAdapter(this, db);
        new CategoryUpdateAdapter(this, db);
	}
}
