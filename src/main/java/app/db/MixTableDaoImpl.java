/*
 * Reads and writes MixTable rows in a Room database. The constructor builds the SQL statements and
 * their binders once, and the DAO methods reuse them. Inserts go through a transaction that
 * returns the new row id. The two queries map each cursor row into a new MixTable field by field,
 * storing the boolean columns as 1 or 0. The same column order (id, defalut, name, image,
 * favorite, lock, expand1, expand2) is used for insert binding, update binding and cursor reading.
 * Every read and write calls assertNotMainThread first.
 */
package app.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class MixTableDaoImpl implements MixTableDao {
  /**
   * Database shared by all statements; the adapters are built on it in the constructor.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MixTable> __insertionAdapterOfMixTable;

  public final EntityDeletionOrUpdateAdapter<MixTable> __updateAdapterOfMixTable;

  public MixTableDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMixTable = new EntityInsertionAdapter<MixTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a new object whose id is 0 is not stored with
        // key 0 and the table's key default applies. OR ABORT makes a constraint conflict throw
        // and undo only this statement.
        return "INSERT OR ABORT INTO `MixTable` (`id`,`defalut`,`name`,`image`,`favorite`,`lock`,`expand1`,`expand2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MixTable value) {
        // Positions 1 to 8 must follow the column list in createQuery; moving a column means
        // renumbering every later bind.
        stmt.bindLong(1, value.id);
        // isDefault is an int and is stored unchanged; getFavoriteMixes selects rows where this
        // column equals 1.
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
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the queries map any
        // non-zero value back to true.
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
    new EntityDeletionOrUpdateAdapter<MixTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MixTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MixTable value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfMixTable = new EntityDeletionOrUpdateAdapter<MixTable>(__db) {
      @Override
      public String createQuery() {
        // The row is found by the WHERE id, and SET also writes id, so the object's current id is
        // bound twice and the key stays the same.
        return "UPDATE OR ABORT `MixTable` SET `id` = ?,`defalut` = ?,`name` = ?,`image` = ?,`favorite` = ?,`lock` = ?,`expand1` = ?,`expand2` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MixTable value) {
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
        // Ninth parameter is the WHERE clause's id; without it the statement would have an unbound
        // argument.
        stmt.bindLong(9, value.id);
      }
    };
  }

  /**
   * The insert runs inside its own transaction, and its generated row id is returned. If
   * insertAndReturnId throws, setTransactionSuccessful is skipped, so endTransaction rolls the
   * insert back.
   */
  public long addMixTable(final MixTable mixTable) {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMixTable.insertAndReturnId(mixTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MixTable> getFavoriteMixes() {
    // Returns a row if either flag is set. For example, favorite 0 with defalut 1 is included, and
    // favorite 0 with defalut 0 is not.
    final String _sql = "SELECT * FROM MixTable WHERE favorite=1 or defalut=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    // Runs the query without a cancellation signal; the cursor must be closed in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "defalut");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
      final int _cursorIndexOfExpand1 = CursorUtil.getColumnIndexOrThrow(_cursor, "expand1");
      final int _cursorIndexOfExpand2 = CursorUtil.getColumnIndexOrThrow(_cursor, "expand2");
      // Presized to the row count; with no matching rows the loop never runs and an empty list is
      // returned.
      final List<MixTable> _result = new ArrayList<MixTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MixTable _item;
        _item = new MixTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.isDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        // getString yields null for a NULL column, so a name stored as NULL comes back as null.
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        // Any non-zero value counts as true, e.g. 1 gives true and 0 gives false.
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
      // Returns the pooled query object. It is done after closing the cursor and must not be used
      // afterwards.
      _statement.release();
    }
  }

  @Override
  public List<MixTable> getAllMixes() {
    final String _sql = "SELECT * FROM MixTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "defalut");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
      final int _cursorIndexOfExpand1 = CursorUtil.getColumnIndexOrThrow(_cursor, "expand1");
      final int _cursorIndexOfExpand2 = CursorUtil.getColumnIndexOrThrow(_cursor, "expand2");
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
      _statement.release();
    }
  }
}
