package app.db;

import b.p.c_2;
import b.p.r;
import b.r.a.f;

/**
 * Insert statement for MixValueTable. Bind positions follow its column list, from 1 id through 7
 * expand2.
 */
public class MixValueInsertAdapter extends c_2<MixValue> {


    public MixValueInsertAdapter(MixValueDaoImpl mixDao, r database) {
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
    }

    @Override
    public String c() {
        // nullif(?, 0) writes an id of 0 as NULL and any other id as given.
        return "INSERT OR ABORT INTO `MixValueTable` (`id`,`voice_name`,`mix_id`,`volume`,`mixCategoryKey`,`expand1`,`expand2`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }


}
