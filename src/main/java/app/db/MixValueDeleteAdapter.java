/*
 * Delete statement for MixValueTable that removes the row whose id equals the object's id.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class MixValueDeleteAdapter extends EntityDeletionOrUpdateAdapter<MixValue> {


    public MixValueDeleteAdapter(MixValueDaoImpl mixDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, MixValue value) {
        // Only the id decides which row is removed; the object's other fields are ignored.
        statement.bindLong(1, value.id);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `MixValueTable` WHERE `id` = ?";
    }


}
