package app.db;

import b.p.b_2;
import b.p.r;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes the Voice row whose id equals value.id. No other field is read.
 */
public class VoiceDeleteAdapter extends b_2<Voice> {


    public VoiceDeleteAdapter(VoiceDao voiceDao_Impl, r database){
        super(database);
    }

    @Override
    public void a(SupportSQLiteStatement statement, Voice value) {
        statement.bindLong(1, value.id);
    }

    @Override
    public String c() {
        return "DELETE FROM `Voice` WHERE `id` = ?";
    }


}
