package app.db;

public class CategoryDeleteAdapter extends b.p.b_2 {

	@Override
	public void a(b.r.a.f statement, Object item) {
		// Only the id is bound, so rows match by primary key alone.
		statement.a(1, ((Category) item).id);
	}

	public CategoryDeleteAdapter(CategoryDao_Impl categoryDao, b.p.r db) {
		super(db);
	}

	@Override
	public String c() {
		return "DELETE FROM `Category` WHERE `id` = ?";
	}
}
