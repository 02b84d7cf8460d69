package app.db;

import b.p.b_2;
import b.p.r;
import b.r.a.f;

/**
 * Rewrites all eight Voice columns, storing lock as 1 or 0, and matches the row by id.
 */
public class VoiceUpdateAdapter extends b_2<Voice> {


    public VoiceUpdateAdapter(VoiceDao voiceDao_Impl, r database) {
        super(database);
    }

    @Override
    public void a(f statement, Voice value) {
        statement.a(1, value.id);
        if (value.name == null) {
            statement.a(2);
        } else {
            statement.a(2, value.name);
        }
        if (value.resName == null) {
            statement.a(3);
        } else {
            statement.a(3, value.resName);
        }
        statement.a(4, value.getCategoryKey());
        if (value.url == null) {
            statement.a(5);
        } else {
            statement.a(5, value.url);
        }
        statement.a(6, value.getLock() ? 1 : 0);
        if (value.expand1 == null) {
            statement.a(7);
        } else {
            statement.a(7, value.expand1);
        }
        if (value.expand2 == null) {
            statement.a(8);
        } else {
            statement.a(8, value.expand2);
        }
        // Position 9 feeds the WHERE clause. Both id positions take value.id, so this statement
        // never changes a row's id.
        statement.a(9, value.id);
    }

    @Override
    public String c() {
        return "UPDATE OR ABORT `Voice` SET `id` = ?,`name` = ?,`resName` = ?,`categoryKey` = ?,`url` = ?,`lock` = ?,`expand1` = ?,`expand2` = ? WHERE `id` = ?";
    }


}
