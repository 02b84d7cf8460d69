/*
 * Insert statement for MixValueTable. bind fills positions 1 to 7 in the order of the column list
 * in createQuery, and string fields that are null become SQL NULL.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class MixValueInsertAdapter extends EntityInsertionAdapter<MixValue> {


    public MixValueInsertAdapter(MixValueDaoImpl mixDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, MixValue value) {
        // Goes to nullif(?, 0), so an id of 0 is stored as NULL and the key is left to the table.
        statement.bindLong(1, value.id);
        if (value.voiceName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.voiceName);
        }
        // Read through the getters rather than the fields; both return the public fields
        // unchanged.
        statement.bindLong(3, value.getMixId());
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
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo only this statement.
        return "INSERT OR ABORT INTO `MixValueTable` (`id`,`voice_name`,`mix_id`,`volume`,`mixCategoryKey`,`expand1`,`expand2`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }


}
