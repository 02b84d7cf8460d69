/*
 * Deletes a Category row by id: createQuery gives the DELETE with one placeholder, and bind fills
 * it from the item's id after casting the item to Category.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class CategoryDeleteAdapter extends EntityDeletionOrUpdateAdapter {

	@Override
	public void bind(SupportSQLiteStatement statement, Object item) {
		statement.bindLong(1, ((Category) item).id);
	}

	public CategoryDeleteAdapter(CategoryDao_Impl categoryDao, RoomDatabase db) {
		super(db);
	}

	@Override
	public String createQuery() {
		return "DELETE FROM `Category` WHERE `id` = ?";
	}
}
