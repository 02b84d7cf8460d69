/*
 * Delete statement for the Voice table that removes the row whose id equals the object's id.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class VoiceDeleteAdapter extends EntityDeletionOrUpdateAdapter<Voice> {


    public VoiceDeleteAdapter(VoiceDao_Impl voiceDao_Impl, RoomDatabase database){
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Voice value) {
        // Only the id is bound, so the object's other fields have no effect on which row is
        // removed.
        statement.bindLong(1, value.id);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `Voice` WHERE `id` = ?";
    }


}
