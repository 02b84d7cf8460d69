package app.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import b.p.c_2;
import b.p.r;
import b.p.t;

/**
 * DAO for MixValueTable. getMixValues is not declared by MixValueDao, so callers need this
 * concrete type.
 */
@SuppressWarnings("unchecked")
public final class MixValueDaoImpl implements MixValueDao {
  public final r __db;

  public final c_2<MixValue> __insertionAdapterOfMixValue;

  public MixValueDaoImpl(r __db) {
    this.__db = __db;
    this.__insertionAdapterOfMixValue = new MixValueInsertAdapter(this, __db);
    new MixValueDeleteAdapter(this, __db);
    new MixValueUpdateAdapter(this, __db);
  }

  public void add(final MixValue mixValue) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfMixValue.b(mixValue);
      __db.k();
    } finally {
      __db.e();
    }
  }

  public List<MixValue> getMixValues(int mixId) {
    final String _sql = "SELECT * FROM MixValueTable WHERE mix_id = ?";
    final t _statement = t.a(_sql, 1);
    // SQL placeholder numbering starts at 1, so index 1 is the single ? in the query.
    int _argIndex = 1;
    // bind mixId as a long argument
    _statement.g[_argIndex] = 2;
    _statement.c[_argIndex] = mixId;
    __db.b();
    final Cursor _cursor = b.p.b.b_2.a(__db, _statement, false, null);
    try {
      // Columns are located by name once per query, so the order of columns in the table does not
      // matter here.
      final int _cursorIndexOfId = a.a.a.a.c_2.a(_cursor, "id");
      final int _cursorIndexOfVoiceName = a.a.a.a.c_2.a(_cursor, "voice_name");
      final int _cursorIndexOfMixId = a.a.a.a.c_2.a(_cursor, "mix_id");
      final int _cursorIndexOfVolume = a.a.a.a.c_2.a(_cursor, "volume");
      final int _cursorIndexOfMixCategoryKey = a.a.a.a.c_2.a(_cursor, "mixCategoryKey");
      final int _cursorIndexOfExpand1 = a.a.a.a.c_2.a(_cursor, "expand1");
      final int _cursorIndexOfExpand2 = a.a.a.a.c_2.a(_cursor, "expand2");
      // A mixId with no rows gives an empty list. The finally block releases the cursor and
      // statement even when a read throws.
      final List<MixValue> _result = new ArrayList<MixValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MixValue _item;
        _item = new MixValue();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.voiceName = _cursor.getString(_cursorIndexOfVoiceName);
        _item.mixId = _cursor.getInt(_cursorIndexOfMixId);
        _item.volume = _cursor.getString(_cursorIndexOfVolume);
        _item.mixCategoryKey = _cursor.getInt(_cursorIndexOfMixCategoryKey);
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
