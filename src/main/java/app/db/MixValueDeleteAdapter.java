package app.db;

import b.p.b_2;
import b.p.r;
import b.r.a.f;

/**
 * Deletes the MixValueTable row whose id equals value.id. No other field is read.
 */
public class MixValueDeleteAdapter extends b_2<MixValue> {


    public MixValueDeleteAdapter(MixValueDaoImpl mixDao, r database) {
        super(database);
    }

    @Override
    public void a(f statement, MixValue value) {
        statement.a(1, value.id);
    }

    @Override
    public String c() {
        return "DELETE FROM `MixValueTable` WHERE `id` = ?";
    }


}
