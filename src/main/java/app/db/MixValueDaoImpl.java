/*
 * Reads and inserts rows of MixValueTable through Room. The constructor builds the statement
 * adapters on the given database, and add runs the insert adapter inside a transaction.
 * getMixValues binds a mix id into a pooled query and maps each matching row into a new MixValue.
 * Both methods refuse the main thread.
 */
package app.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings("unchecked")
public final class MixValueDaoImpl implements MixValueDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MixValue> __insertionAdapterOfMixValue;

  public MixValueDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Used by add; it binds the columns as MixValueInsertAdapter lists them.
    this.__insertionAdapterOfMixValue = new MixValueInsertAdapter(this, __db);
    new MixValueDeleteAdapter(this, __db);
    new MixValueUpdateAdapter(this, __db);
  }

  /**
   * The generated id is discarded. If the insert throws, endTransaction rolls it back because
   * setTransactionSuccessful was not reached.
   */
  public void add(final MixValue mixValue) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMixValue.insertAndReturnId(mixValue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public List<MixValue> getMixValues(int mixId) {
    final String _sql = "SELECT * FROM MixValueTable WHERE mix_id = ?";
    // The second argument is the number of placeholders in the SQL, so exactly one binding must be
    // filled in.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Query arguments are 1-based, so the single placeholder is at index 1.
    int _argIndex = 1;
    // bind mixId as a long argument
    _statement.mBindingTypes[_argIndex] = 2;
    _statement.mLongBindings[_argIndex] = mixId;
    __db.assertNotMainThread();
    // Cursor and pooled statement are released in finally, even if mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_name");
      final int _cursorIndexOfMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "mix_id");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      // This column name has no underscore, unlike voice_name and mix_id.
      final int _cursorIndexOfMixCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mixCategoryKey");
      final int _cursorIndexOfExpand1 = CursorUtil.getColumnIndexOrThrow(_cursor, "expand1");
      final int _cursorIndexOfExpand2 = CursorUtil.getColumnIndexOrThrow(_cursor, "expand2");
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
      // Empty when no row has this mix_id; rows come back in the order the cursor returns them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
