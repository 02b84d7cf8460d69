package app.db;

import androidx.sqlite.db.SupportSQLiteStatement;

public class MixDeleteAdapter extends b.p.b_2 {

	@Override
	public void a(SupportSQLiteStatement statement, Object item) {
		// Only the id is bound, so the row matches by primary key.
		statement.bindLong(1, ((MixTable) item).id);
	}

	public MixDeleteAdapter(MixTableDaoImpl mixDao, b.p.r db) {
		super(db);
	}

	@Override
	public String c() {
		return "DELETE FROM `MixTable` WHERE `id` = ?";
	}
}
