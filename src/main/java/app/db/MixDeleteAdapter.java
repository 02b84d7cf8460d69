/*
 * Deletes a MixTable row by id: bind casts the item to MixTable and fills the single placeholder
 * in createQuery with its id.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class MixDeleteAdapter extends EntityDeletionOrUpdateAdapter {

	@Override
	public void bind(SupportSQLiteStatement statement, Object item) {
		statement.bindLong(1, ((MixTable) item).id);
	}

	public MixDeleteAdapter(MixTableDaoImpl mixDao, RoomDatabase db) {
		super(db);
	}

	@Override
	public String createQuery() {
		return "DELETE FROM `MixTable` WHERE `id` = ?";
	}
}
