/*
 * Update statement for the Voice table. It writes all eight columns of the row whose id matches,
 * binding the SET values at positions 1 to 8 and the WHERE id at position 9.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class VoiceUpdateAdapter extends EntityDeletionOrUpdateAdapter<Voice> {


    public VoiceUpdateAdapter(VoiceDao_Impl voiceDao_Impl, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Voice value) {
        // SET also writes id, using the same value as the WHERE clause, so the key stays the same.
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
        // lock is stored as 1 or 0; a false value overwrites a stored 1.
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
        // Matches the row to update; if no row has this id, nothing changes.
        statement.bindLong(9, value.id);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `Voice` SET `id` = ?,`name` = ?,`resName` = ?,`categoryKey` = ?,`url` = ?,`lock` = ?,`expand1` = ?,`expand2` = ? WHERE `id` = ?";
    }


}
