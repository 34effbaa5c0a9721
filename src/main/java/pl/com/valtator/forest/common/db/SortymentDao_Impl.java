/*
 * Implements the Sortyment data-access interface on Room, storing each Sortyment as a row of the
 * `sortyment` table. The constructor builds one statement adapter per write kind, and each write
 * method wraps its adapter in a transaction on the shared database. The three read methods turn
 * rows back into Sortyment objects with the same mapping. Enum fields are stored as their constant
 * names through private converter methods. Every read and write path first checks that the caller
 * is not inside a suspending transaction.
 */
package pl.com.valtator.forest.common.db;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.com.valtator.forest.common.MeasureType;
import pl.com.valtator.forest.common.ThicknessType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SortymentDao_Impl implements SortymentDao {
  // Shared database that every method opens transactions and cursors on; each adapter below is
  // bound to it.
  private final RoomDatabase __db;

  // Insert that fails with a constraint error on a key clash; used only by add(Sortyment).
  private final EntityInsertionAdapter __insertionAdapterOfSortyment;

  // Insert that overwrites a row with a clashing key; used only by add(List).
  private final EntityInsertionAdapter __insertionAdapterOfSortyment_1;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSortyment;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSortyment;

  // One compiled DELETE statement that deleteAll borrows and returns on each call, so it is not
  // prepared again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SortymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSortyment = new EntityInsertionAdapter<Sortyment>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity with id 0 lets Room's generated key
        // take over, while an id of 7 is stored as 7.
        return "INSERT OR ABORT INTO `sortyment` (`measureType`,`thicknessType`,`name`,`ownerId`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Sortyment entity) {
        // The enum fields are always bound as text and never as NULL; a null enum fails inside the
        // converter's switch with a NullPointerException.
        stmt.bindString(1, __MeasureType_enumToString(entity.getMeasureType()));
        stmt.bindString(2, __ThicknessType_enumToString(entity.getThicknessType()));
        if (entity.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getName());
        }
        if (entity.getOwnerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getOwnerId());
        }
        stmt.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfSortyment_1 = new EntityInsertionAdapter<Sortyment>(__db) {
      @Override
      protected String createQuery() {
        // Same columns as the insert above, but on a clash SQLite deletes the existing row and
        // writes this one in its place.
        return "INSERT OR REPLACE INTO `sortyment` (`measureType`,`thicknessType`,`name`,`ownerId`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Sortyment entity) {
        stmt.bindString(1, __MeasureType_enumToString(entity.getMeasureType()));
        stmt.bindString(2, __ThicknessType_enumToString(entity.getThicknessType()));
        if (entity.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getName());
        }
        if (entity.getOwnerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getOwnerId());
        }
        stmt.bindLong(5, entity.getId());
      }
    };
    this.__deletionAdapterOfSortyment = new EntityDeletionOrUpdateAdapter<Sortyment>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is used to match, so the entity's other fields do not affect which row is
        // removed.
        return "DELETE FROM `sortyment` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Sortyment entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSortyment = new EntityDeletionOrUpdateAdapter<Sortyment>(__db) {
      @Override
      protected String createQuery() {
        // Updates every column and finds the row by its id; an entity whose id matches no row
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `sortyment` SET `measureType` = ?,`thicknessType` = ?,`name` = ?,`ownerId` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Sortyment entity) {
        stmt.bindString(1, __MeasureType_enumToString(entity.getMeasureType()));
        stmt.bindString(2, __ThicknessType_enumToString(entity.getThicknessType()));
        if (entity.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getName());
        }
        if (entity.getOwnerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getOwnerId());
        }
        // The id fills both SET and WHERE, so the key of the updated row keeps its value.
        stmt.bindLong(5, entity.getId());
        stmt.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so rows of every owner and measure type are removed.
        final String _query = "DELETE FROM sortyment";
        return _query;
      }
    };
  }

  // Stores the constant's exact name, which the matching stringToEnum method below must read back;
  // adding an enum constant needs a case in both methods.
  private String __MeasureType_enumToString(final MeasureType _value) {
    switch (_value) {
      case STANDING: return "STANDING";
      case LYING: return "LYING";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Case-sensitive: a stored "standing" or any text that is not listed throws
  // IllegalArgumentException while rows are being read.
  private MeasureType __MeasureType_stringToEnum(final String _value) {
    switch (_value) {
      case "STANDING": return MeasureType.STANDING;
      case "LYING": return MeasureType.LYING;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private String __ThicknessType_enumToString(final ThicknessType _value) {
    switch (_value) {
      case Roller: return "Roller";
      case Block: return "Block";
      case None: return "None";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverses the ThicknessType names written above, for example "Block" gives ThicknessType.Block.
  private ThicknessType __ThicknessType_stringToEnum(final String _value) {
    switch (_value) {
      case "Roller": return ThicknessType.Roller;
      case "Block": return ThicknessType.Block;
      case "None": return ThicknessType.None;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Empty because the enum columns are converted by the private methods here, not by registered
  // type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void add(final Sortyment entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, the transaction is never marked successful, and endTransaction in
      // finally rolls it back.
      __insertionAdapterOfSortyment.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Sortyment> all(final MeasureType measureType, final String ownerId) {
    // A null ownerId is bound as SQL NULL, and since `ownerId = NULL` is never true, the call then
    // returns an empty list.
    final String _sql = "SELECT * FROM sortyment WHERE measureType = ? AND ownerId = ?";
    // Pooled query object with two argument slots; it has to be released once the cursor is no
    // longer used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __MeasureType_enumToString(measureType));
    _argIndex = 2;
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerId);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null gives no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once before the loop and throw if the result lacks a
      // column.
      final int _cursorIndexOfMeasureType = CursorUtil.getColumnIndexOrThrow(_cursor, "measureType");
      final int _cursorIndexOfThicknessType = CursorUtil.getColumnIndexOrThrow(_cursor, "thicknessType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Sortyment> _result = new ArrayList<Sortyment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Sortyment _item;
        final MeasureType _tmpMeasureType;
        // Text that no enum constant matches throws here, but the finally block still closes the
        // cursor and releases the query.
        _tmpMeasureType = __MeasureType_stringToEnum(_cursor.getString(_cursorIndexOfMeasureType));
        final ThicknessType _tmpThicknessType;
        _tmpThicknessType = __ThicknessType_stringToEnum(_cursor.getString(_cursorIndexOfThicknessType));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new Sortyment(_tmpMeasureType,_tmpThicknessType,_tmpName,_tmpOwnerId,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, on both normal return
      // and exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final Sortyment entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSortyment.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction starts and given back in the outer finally,
    // even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Sortyment> getAll() {
    // Returns every row of every owner; an empty table gives an empty list.
    final String _sql = "SELECT * FROM sortyment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMeasureType = CursorUtil.getColumnIndexOrThrow(_cursor, "measureType");
      final int _cursorIndexOfThicknessType = CursorUtil.getColumnIndexOrThrow(_cursor, "thicknessType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Sortyment> _result = new ArrayList<Sortyment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Sortyment _item;
        final MeasureType _tmpMeasureType;
        _tmpMeasureType = __MeasureType_stringToEnum(_cursor.getString(_cursorIndexOfMeasureType));
        final ThicknessType _tmpThicknessType;
        _tmpThicknessType = __ThicknessType_stringToEnum(_cursor.getString(_cursorIndexOfThicknessType));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new Sortyment(_tmpMeasureType,_tmpThicknessType,_tmpName,_tmpOwnerId,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final Sortyment entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSortyment.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void add(final List<Sortyment> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written in one transaction, so a failure on any of them rolls back those
      // written before it.
      __insertionAdapterOfSortyment_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Sortyment> all(final String ownerId) {
    // As in the two-argument all, a null ownerId matches no rows.
    final String _sql = "SELECT * FROM sortyment WHERE ownerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMeasureType = CursorUtil.getColumnIndexOrThrow(_cursor, "measureType");
      final int _cursorIndexOfThicknessType = CursorUtil.getColumnIndexOrThrow(_cursor, "thicknessType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Sortyment> _result = new ArrayList<Sortyment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Sortyment _item;
        final MeasureType _tmpMeasureType;
        _tmpMeasureType = __MeasureType_stringToEnum(_cursor.getString(_cursorIndexOfMeasureType));
        final ThicknessType _tmpThicknessType;
        _tmpThicknessType = __ThicknessType_stringToEnum(_cursor.getString(_cursorIndexOfThicknessType));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new Sortyment(_tmpMeasureType,_tmpThicknessType,_tmpName,_tmpOwnerId,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
