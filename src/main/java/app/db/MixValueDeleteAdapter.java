package app.db;

import b.p.b_2;
import b.p.r;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes the MixValueTable row whose id equals value.id. No other field is read.
 */
public class MixValueDeleteAdapter extends b_2<MixValue> {


    public MixValueDeleteAdapter(MixValueDaoImpl mixDao, r database) {
        super(database);
    }

    @Override
    public void a(SupportSQLiteStatement statement, MixValue value) {
        statement.bindLong(1, value.id);
    }

    @Override
    public String c() {
        return "DELETE FROM `MixValueTable` WHERE `id` = ?";
    }


}
