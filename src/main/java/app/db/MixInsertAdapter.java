/*
 * Binds a MixTable into the eight-parameter insert from createQuery. The id and defalut value go
 * in as longs, text fields as strings or NULL when null, and the favorite and lock flags as 1 or
 * 0.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class MixInsertAdapter extends EntityInsertionAdapter {
	@Override
	public void bind(SupportSQLiteStatement statement, Object item) {
		MixTable mix = (MixTable) item;
		statement.bindLong(1, mix.id);
		statement.bindLong(2, mix.getDefalut());
		if (mix.name == null) {
			statement.bindNull(3);
		} else {
			statement.bindString(3, mix.name);
		}
		if (mix.image == null) {
			statement.bindNull(4);
		} else {
			statement.bindString(4, mix.image);
		}
		// favorite and lock are INTEGER NOT NULL columns, so the booleans are stored as numbers:
		// isFavorite true binds 1 and false binds 0.
		statement.bindLong(5, mix.isFavorite ? 1 : 0);
		statement.bindLong(6, mix.getLock() ? 1 : 0);
		if (mix.expand1 == null) {
			statement.bindNull(7);
		} else {
			statement.bindString(7, mix.expand1);
		}
		if (mix.expand2 == null) {
			statement.bindNull(8);
		} else {
			statement.bindString(8, mix.expand2);
		}
	}

	public MixInsertAdapter(MixTableDaoImpl mixDao, RoomDatabase db) {
		super(db);
	}

	@Override
	public String createQuery() {
		// nullif(?, 0) gives an id of 0 an autoincremented value. Parameters 1–8 follow the column
		// list, so the binds in bind() must keep this order.
		return "INSERT OR ABORT INTO `MixTable` (`id`,`defalut`,`name`,`image`,`favorite`,`lock`,`expand1`,`expand2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
	}
}
