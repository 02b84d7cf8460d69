/*
 * Rewrites every column of a MixTable row matched by id. Values are bound in the same order and
 * form as the insert adapter: text as a string or NULL, flags as 1 or 0.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class MixUpdateAdapter extends EntityDeletionOrUpdateAdapter {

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
		// Parameter 9 is the WHERE key. It repeats the id bound at parameter 1, so the row is
		// found and keeps the same id.
		statement.bindLong(9, mix.id);
	}

	public MixUpdateAdapter(MixTableDaoImpl mixDao, RoomDatabase db) {
		super(db);
	}

	@Override
	public String createQuery() {
		return "UPDATE OR ABORT `MixTable` SET `id` = ?,`defalut` = ?,`name` = ?,`image` = ?,`favorite` = ?,`lock` = ?,`expand1` = ?,`expand2` = ? WHERE `id` = ?";
	}
}
