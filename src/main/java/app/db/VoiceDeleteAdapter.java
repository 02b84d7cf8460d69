package app.db;

import b.p.b_2;
import b.p.r;
import b.r.a.f;

/**
 * Deletes the Voice row whose id equals value.id. No other field is read.
 */
public class VoiceDeleteAdapter extends b_2<Voice> {


    public VoiceDeleteAdapter(VoiceDao voiceDao_Impl, r database){
        super(database);
    }

    @Override
    public void a(f statement, Voice value) {
        statement.a(1, value.id);
    }

    @Override
    public String c() {
        return "DELETE FROM `Voice` WHERE `id` = ?";
    }


}
