package app.db;

public class MixUpdateAdapter extends b.p.b_2 {

	@Override
	public void a(b.r.a.f statement, Object item) {
		MixTable mix = (MixTable) item;
		statement.a(1, mix.id);
		statement.a(2, mix.getDefalut());
		if (mix.name == null) {
			statement.a(3);
		} else {
			statement.a(3, mix.name);
		}
		if (mix.image == null) {
			statement.a(4);
		} else {
			statement.a(4, mix.image);
		}
		statement.a(5, mix.isFavorite ? 1 : 0);
		statement.a(6, mix.getLock() ? 1 : 0);
		if (mix.expand1 == null) {
			statement.a(7);
		} else {
			statement.a(7, mix.expand1);
		}
		if (mix.expand2 == null) {
			statement.a(8);
		} else {
			statement.a(8, mix.expand2);
		}
		// Parameter 9 is the WHERE id and repeats parameter 1, so the row keeps its id.
		statement.a(9, mix.id);
	}

	public MixUpdateAdapter(MixTableDaoImpl mixDao, b.p.r db) {
		super(db);
	}

	@Override
	public String c() {
		// With OR ABORT, a constraint failure undoes only this statement's changes and raises an
		// error.
		return "UPDATE OR ABORT `MixTable` SET `id` = ?,`defalut` = ?,`name` = ?,`image` = ?,`favorite` = ?,`lock` = ?,`expand1` = ?,`expand2` = ? WHERE `id` = ?";
	}
}
