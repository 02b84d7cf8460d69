package app.db;

public class MixDeleteAdapter extends b.p.b_2 {

	@Override
	public void a(b.r.a.f statement, Object item) {
		// Only the id is bound, so the row matches by primary key.
		statement.a(1, ((MixTable) item).id);
	}

	public MixDeleteAdapter(MixTableDaoImpl mixDao, b.p.r db) {
		super(db);
	}

	@Override
	public String c() {
		return "DELETE FROM `MixTable` WHERE `id` = ?";
	}
}
