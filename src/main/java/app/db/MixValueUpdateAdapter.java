package app.db;

import b.p.b_2;
import b.p.r;
import b.r.a.f;

/**
 * Rewrites all seven MixValueTable columns. Position 8 repeats the id for the WHERE clause.
 */
public class MixValueUpdateAdapter extends b_2<MixValue> {


    public MixValueUpdateAdapter(MixValueDaoImpl mixDao, r database) {
        super(database);
    }

    @Override
    public void a(f statement, MixValue value) {
        statement.a(1, value.id);
        if (value.voiceName == null) {
            statement.a(2);
        } else {
            statement.a(2, value.voiceName);
        }
        statement.a(3, value.getMixId());
        if (value.volume == null) {
            statement.a(4);
        } else {
            statement.a(4, value.volume);
        }
        statement.a(5, value.getMixCategoryKey());
        if (value.expand1 == null) {
            statement.a(6);
        } else {
            statement.a(6, value.expand1);
        }
        if (value.expand2 == null) {
            statement.a(7);
        } else {
            statement.a(7, value.expand2);
        }
        // Both id positions take value.id, so a row keeps its id. An id with no matching row
        // updates nothing.
        statement.a(8, value.id);
    }

    @Override
    public String c() {
        return "UPDATE OR ABORT `MixValueTable` SET `id` = ?,`voice_name` = ?,`mix_id` = ?,`volume` = ?,`mixCategoryKey` = ?,`expand1` = ?,`expand2` = ? WHERE `id` = ?";
    }


}
