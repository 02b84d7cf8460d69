/*
 * Update statement for MixValueTable. bind fills the seven SET columns in order, then the WHERE id
 * at position 8.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class MixValueUpdateAdapter extends EntityDeletionOrUpdateAdapter<MixValue> {


    public MixValueUpdateAdapter(MixValueDaoImpl mixDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, MixValue value) {
        // SET writes id back to the same value that the WHERE clause matches, so the row keeps its
        // key.
        statement.bindLong(1, value.id);
        if (value.voiceName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.voiceName);
        }
        statement.bindLong(3, value.getMixId());
        // A null volume clears the stored column to NULL; it is not left unchanged.
        if (value.volume == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.volume);
        }
        statement.bindLong(5, value.getMixCategoryKey());
        if (value.expand1 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.expand1);
        }
        if (value.expand2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.expand2);
        }
        // Selects the row to update; an id that matches no row updates nothing.
        statement.bindLong(8, value.id);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `MixValueTable` SET `id` = ?,`voice_name` = ?,`mix_id` = ?,`volume` = ?,`mixCategoryKey` = ?,`expand1` = ?,`expand2` = ? WHERE `id` = ?";
    }


}
