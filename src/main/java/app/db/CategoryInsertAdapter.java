/*
 * Binds a Category for insertion: parameter 1 is the id and parameter 2 the category text, bound
 * as NULL when null.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class CategoryInsertAdapter extends EntityInsertionAdapter {
	@Override
	public void bind(SupportSQLiteStatement statement, Object item) {
		Category category = (Category) item;
		statement.bindLong(1, category.id);
		if (category.category == null) {
			statement.bindNull(2);
		} else {
			statement.bindString(2, category.category);
		}
	}

	public CategoryInsertAdapter(CategoryDao_Impl categoryDao, RoomDatabase db) {
		super(db);
	}

	@Override
	public String createQuery() {
		// nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next autoincremented id.
		// Under OR ABORT, a nonzero id that already exists fails the insert.
		return "INSERT OR ABORT INTO `Category` (`id`,`category`) VALUES (nullif(?, 0),?)";
	}
}
