package app.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import b.p.b_2;
import b.p.c_2;
import b.p.r;
import b.p.t;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * DAO for the `MixTable` table. Every statement here uses the same eight columns, so a schema
 * change must update the SQL strings, the bind positions and both readers together.
 */
@SuppressWarnings("unchecked")
public final class MixTableDaoImpl implements MixTableDao {
  public final r __db;

  public final c_2<MixTable> __insertionAdapterOfMixTable;

  public final b_2<MixTable> __updateAdapterOfMixTable;

  public MixTableDaoImpl(r __db) {
    this.__db = __db;
    this.__insertionAdapterOfMixTable = new c_2<MixTable>(__db) {
      @Override
      public String c() {
        // nullif(?, 0) writes an id of 0 as NULL and any other id as given. OR ABORT stops the
        // statement on a constraint violation.
        return "INSERT OR ABORT INTO `MixTable` (`id`,`defalut`,`name`,`image`,`favorite`,`lock`,`expand1`,`expand2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void a(SupportSQLiteStatement stmt, MixTable value) {
        // Bind positions follow the INSERT column list: 1 id, 2 defalut, 3 name, 4 image, 5
        // favorite, 6 lock, 7 expand1, 8 expand2.
        stmt.bindLong(1, value.id);
        // isDefault is an int and is written as-is, unlike favorite and lock.
        stmt.bindLong(2, value.isDefault);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.image == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.image);
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, and the readers below turn any nonzero value back into
        // true.
        _tmp = value.isFavorite ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLocked ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.expand1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.expand1);
        }
        if (value.expand2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.expand2);
        }
      }
    };
    new b_2<MixTable>(__db) {
      @Override
      public String c() {
        return "DELETE FROM `MixTable` WHERE `id` = ?";
      }

      @Override
      public void a(SupportSQLiteStatement stmt, MixTable value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfMixTable = new b_2<MixTable>(__db) {
      @Override
      public String c() {
        return "UPDATE OR ABORT `MixTable` SET `id` = ?,`defalut` = ?,`name` = ?,`image` = ?,`favorite` = ?,`lock` = ?,`expand1` = ?,`expand2` = ? WHERE `id` = ?";
      }

      @Override
      public void a(SupportSQLiteStatement stmt, MixTable value) {
        // Positions 1 to 8 carry the same values as the insert, and position 9 repeats the id for
        // the WHERE clause.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.isDefault);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.image == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.image);
        }
        final int _tmp;
        _tmp = value.isFavorite ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLocked ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.expand1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.expand1);
        }
        if (value.expand2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.expand2);
        }
        // Positions 1 and 9 both come from value.id, so this update never moves a row to a new id.
        // If no row has that id, nothing changes.
        stmt.bindLong(9, value.id);
      }
    };
  }

  public long addMixTable(final MixTable mixTable) {
    __db.b();
    __db.c();
    try {
      long _result = __insertionAdapterOfMixTable.b(mixTable);
      __db.k();
      return _result;
    } finally {
      __db.e();
    }
  }

  @Override
  public List<MixTable> getFavoriteMixes() {
    // This filter matches only the stored value 1, while the reader treats any nonzero favorite as
    // true. Column names must match the table exactly, including defalut.
    final String _sql = "SELECT * FROM MixTable WHERE favorite=1 or defalut=1";
    final t _statement = t.a(_sql, 0);
    __db.b();
    final Cursor _cursor = b.p.b.b_2.a(__db, _statement, false, null);
    try {
      // Columns are found by name once, before the loop, so the column order of SELECT * does not
      // matter.
      final int _cursorIndexOfId = a.a.a.a.c_2.a(_cursor, "id");
      final int _cursorIndexOfIsDefault = a.a.a.a.c_2.a(_cursor, "defalut");
      final int _cursorIndexOfName = a.a.a.a.c_2.a(_cursor, "name");
      final int _cursorIndexOfImage = a.a.a.a.c_2.a(_cursor, "image");
      final int _cursorIndexOfIsFavorite = a.a.a.a.c_2.a(_cursor, "favorite");
      final int _cursorIndexOfIsLocked = a.a.a.a.c_2.a(_cursor, "lock");
      final int _cursorIndexOfExpand1 = a.a.a.a.c_2.a(_cursor, "expand1");
      final int _cursorIndexOfExpand2 = a.a.a.a.c_2.a(_cursor, "expand2");
      // The row count only presizes the list. With no matching rows the method returns an empty
      // list, never null.
      final List<MixTable> _result = new ArrayList<MixTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MixTable _item;
        _item = new MixTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.isDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _item.isFavorite = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocked);
        _item.isLocked = _tmp_1 != 0;
        _item.expand1 = _cursor.getString(_cursorIndexOfExpand1);
        _item.expand2 = _cursor.getString(_cursorIndexOfExpand2);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the statement are released even if reading a row throws.
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public List<MixTable> getAllMixes() {
    final String _sql = "SELECT * FROM MixTable";
    final t _statement = t.a(_sql, 0);
    __db.b();
    final Cursor _cursor = b.p.b.b_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a.a.a.a.c_2.a(_cursor, "id");
      final int _cursorIndexOfIsDefault = a.a.a.a.c_2.a(_cursor, "defalut");
      final int _cursorIndexOfName = a.a.a.a.c_2.a(_cursor, "name");
      final int _cursorIndexOfImage = a.a.a.a.c_2.a(_cursor, "image");
      final int _cursorIndexOfIsFavorite = a.a.a.a.c_2.a(_cursor, "favorite");
      final int _cursorIndexOfIsLocked = a.a.a.a.c_2.a(_cursor, "lock");
      final int _cursorIndexOfExpand1 = a.a.a.a.c_2.a(_cursor, "expand1");
      final int _cursorIndexOfExpand2 = a.a.a.a.c_2.a(_cursor, "expand2");
      final List<MixTable> _result = new ArrayList<MixTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MixTable _item;
        _item = new MixTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.isDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _item.isFavorite = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocked);
        _item.isLocked = _tmp_1 != 0;
        _item.expand1 = _cursor.getString(_cursorIndexOfExpand1);
        _item.expand2 = _cursor.getString(_cursorIndexOfExpand2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }
}
