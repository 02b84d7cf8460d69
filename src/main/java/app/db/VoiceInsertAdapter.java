/*
 * Builds the insert for Voice rows. bind copies each field of a Voice into its numbered parameter,
 * turning null strings into SQL NULL and the lock flag into 1 or 0.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insert statement for the Voice table. Bind positions 1 to 8 follow the column list in
 * createQuery().
 */
public class VoiceInsertAdapter extends EntityInsertionAdapter<Voice> {


    public VoiceInsertAdapter(VoiceDao_Impl voiceDao_Impl, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Voice value) {
        // nullif(?, 0) in the SQL turns an id of 0 into NULL, so a new Voice is not stored with
        // key 0.
        statement.bindLong(1, value.id);
        if (value.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.name);
        }
        if (value.resName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.resName);
        }
        statement.bindLong(4, value.getCategoryKey());
        if (value.url == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.url);
        }
        // The boolean is stored as 1 for true and 0 for false, because SQLite has no boolean type.
        statement.bindLong(6, value.getLock() ? 1 : 0);
        if (value.expand1 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.expand1);
        }
        if (value.expand2 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.expand2);
        }
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict throw for this insert only.
        return "INSERT OR ABORT INTO `Voice` (`id`,`name`,`resName`,`categoryKey`,`url`,`lock`,`expand1`,`expand2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }


}
