package app.db;

import androidx.sqlite.db.SupportSQLiteStatement;

public class CategoryDeleteAdapter extends b.p.b_2 {

	@Override
	public void a(SupportSQLiteStatement statement, Object item) {
		// Only the id is bound, so rows match by primary key alone.
		statement.bindLong(1, ((Category) item).id);
	}

	public CategoryDeleteAdapter(CategoryDao_Impl categoryDao, b.p.r db) {
		super(db);
	}

	@Override
	public String c() {
		return "DELETE FROM `Category` WHERE `id` = ?";
	}
}
