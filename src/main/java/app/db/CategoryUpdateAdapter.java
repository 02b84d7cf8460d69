/*
 * Rewrites a whole Category row found by id. bind fills three parameters in SQL order: id,
 * category (NULL when null), then id again for the WHERE clause, so the row keeps its id.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class CategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {

	@Override
	public void bind(SupportSQLiteStatement statement, Object item) {
		Category category = (Category) item;
		statement.bindLong(1, category.id);
		if (category.category == null) {
			statement.bindNull(2);
		} else {
			statement.bindString(2, category.category);
		}
		statement.bindLong(3, category.id);
	}

	public CategoryUpdateAdapter(CategoryDao_Impl categoryDao, RoomDatabase db) {
		super(db);
	}

	@Override
	public String createQuery() {
		return "UPDATE OR ABORT `Category` SET `id` = ?,`category` = ? WHERE `id` = ?";
	}
}
