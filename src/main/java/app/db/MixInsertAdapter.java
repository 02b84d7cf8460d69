package app.db;

public class MixInsertAdapter extends b.p.c_2 {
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
		// favorite and lock go into INTEGER NOT NULL columns as 1 or 0.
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
	}

	public MixInsertAdapter(MixTableDaoImpl mixDao, b.p.r db) {
		super(db);
	}

	@Override
	public String c() {
		// nullif(?, 0) gives an id of 0 an autoincremented value. Parameters 1–8 follow the column
		// list, so the binds in a() must keep this order.
		return "INSERT OR ABORT INTO `MixTable` (`id`,`defalut`,`name`,`image`,`favorite`,`lock`,`expand1`,`expand2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
	}
}
