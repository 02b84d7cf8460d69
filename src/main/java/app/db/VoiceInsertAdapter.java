package app.db;

import b.p.c_2;
import b.p.r;
import b.r.a.f;

/**
 * Insert statement for the Voice table. Bind positions 1 to 8 follow the column list in c().
 */
public class VoiceInsertAdapter extends c_2<Voice> {


    public VoiceInsertAdapter(VoiceDao voiceDao_Impl, r database) {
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
        // lock is written as 1 or 0.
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
    }

    @Override
    public String c() {
        // nullif(?, 0) turns an id of 0 into NULL. OR ABORT stops the statement on a constraint
        // violation.
        return "INSERT OR ABORT INTO `Voice` (`id`,`name`,`resName`,`categoryKey`,`url`,`lock`,`expand1`,`expand2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }


}
