/*
 * Stores and loads Wood records in a Room database for the Wood data access interface. Writes go
 * through insertion, update and deletion adapters, or through a shared delete-by-id statement, and
 * each write runs in its own transaction. Reads bind their parameters to a pooled query, walk the
 * cursor and rebuild each Wood column by column. All operations share the one RoomDatabase and the
 * adapters built once in the constructor. MeasureType is stored as its constant's name and read
 * back through two private switch helpers; each DAO method first asserts that it is not running
 * inside a suspending transaction.
 */
package pl.com.valtator.forest.common.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.com.valtator.forest.common.MeasureType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WoodDao_Impl implements WoodDao {
  // Database shared by every adapter and query below; every transaction is begun and ended on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; its 13 bound parameters follow the
  // column list of its query.
  private final EntityInsertionAdapter<Wood> __insertionAdapterOfWood;

  private final EntityDeletionOrUpdateAdapter<Wood> __deletionAdapterOfWood;

  // Update adapter; its statement binds 14 parameters: every column, then the id again for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Wood> __updateAdapterOfWood;

  // One compiled DELETE statement reused across calls; callers must acquire it and release it when
  // done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public WoodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWood = new EntityInsertionAdapter<Wood>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR ABORT makes a constraint conflict fail the statement and throw. nullif(?, 0)
        // turns an id of 0 into NULL, so a new Wood with id 0 is inserted with a NULL id, while
        // one with id 42 is inserted with 42.
        return "INSERT OR ABORT INTO `wood` (`userId`,`nr`,`areaCode`,`type`,`species`,`assortment`,`diameter`,`height`,`width`,`thickness`,`createdAt`,`measureType`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Wood value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        stmt.bindLong(2, value.getNr());
        if (value.getAreaCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAreaCode());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getSpecies() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSpecies());
        }
        if (value.getAssortment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssortment());
        }
        stmt.bindDouble(7, value.getDiameter());
        stmt.bindDouble(8, value.getHeight());
        if (value.getWidth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getWidth());
        }
        if (value.getThickness() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getThickness());
        }
        stmt.bindLong(11, value.getCreatedAt());
        // Stored as text through the enum helper; a null measureType makes the switch throw
        // NullPointerException, so the insert fails before it runs.
        stmt.bindString(12, __MeasureType_enumToString(value.getMeasureType()));
        stmt.bindLong(13, value.getId());
      }
    };
    // Deletes by primary key only, so only the id of the passed Wood matters; its other fields are
    // ignored.
    this.__deletionAdapterOfWood = new EntityDeletionOrUpdateAdapter<Wood>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `wood` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Wood value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWood = new EntityDeletionOrUpdateAdapter<Wood>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT rewrites every column, including id. Because the same id is bound both
        // in SET and in WHERE, the row keeps its key.
        return "UPDATE OR ABORT `wood` SET `userId` = ?,`nr` = ?,`areaCode` = ?,`type` = ?,`species` = ?,`assortment` = ?,`diameter` = ?,`height` = ?,`width` = ?,`thickness` = ?,`createdAt` = ?,`measureType` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Wood value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        stmt.bindLong(2, value.getNr());
        if (value.getAreaCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAreaCode());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getSpecies() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSpecies());
        }
        if (value.getAssortment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssortment());
        }
        stmt.bindDouble(7, value.getDiameter());
        stmt.bindDouble(8, value.getHeight());
        if (value.getWidth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getWidth());
        }
        if (value.getThickness() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getThickness());
        }
        stmt.bindLong(11, value.getCreatedAt());
        stmt.bindString(12, __MeasureType_enumToString(value.getMeasureType()));
        stmt.bindLong(13, value.getId());
        // Position 14 is the WHERE id = ? parameter; it reuses the id from position 13 to select
        // the row to overwrite.
        stmt.bindLong(14, value.getId());
      }
    };
    // A SharedSQLiteStatement compiles this query once and hands it out through acquire and
    // release, so deleteById does not prepare it again on each call.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wood WHERE id = ?";
        return _query;
      }
    };
  }

  // Maps each constant to its exact name for storage. The default branch throws for any other
  // constant, and a null argument throws NullPointerException from the switch.
  private String __MeasureType_enumToString(MeasureType _value) {
    switch (_value) {
      case STANDING: return "STANDING";
      case LYING: return "LYING";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The reverse of the mapping above. Matching is exact and case-sensitive: "LYING" gives LYING,
  // while "lying" falls to the default branch and throws IllegalArgumentException.
  private MeasureType __MeasureType_stringToEnum(String _value) {
    switch(_value) {
      case "STANDING": return MeasureType.STANDING;
      case "LYING": return MeasureType.LYING;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // No type converters are needed, because the only non-primitive column, measureType, is handled
  // by the enum helpers above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final Wood wood) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWood.handle(wood);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long woodId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, woodId);
    try {
      __db.beginTransaction();
      try {
        // Runs the DELETE; the count of affected rows is not used, so a missing id is silently a
        // no-op.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public long insert(final Wood wood) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWood.insertAndReturnId(wood);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWood(final Wood wood) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWood.handle(wood);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Wood wood(final String userId, final long nr) {
    final String _sql = "SELECT * FROM wood WHERE userId = ? AND nr = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, nr);
    __db.assertNotSuspendingTransaction();
    // Runs the bound query on the shared database; the cursor and the pooled statement are both
    // released in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before any row is read. getColumnIndexOrThrow
      // throws if a column is missing from the result, such as after a schema change.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNr = CursorUtil.getColumnIndexOrThrow(_cursor, "nr");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSpecies = CursorUtil.getColumnIndexOrThrow(_cursor, "species");
      final int _cursorIndexOfAssortment = CursorUtil.getColumnIndexOrThrow(_cursor, "assortment");
      final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "thickness");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMeasureType = CursorUtil.getColumnIndexOrThrow(_cursor, "measureType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final Wood _result;
      // moveToFirst returns false on an empty result, which is the only path to a null return.
      if (_cursor.moveToFirst()) {
        final String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
        final long _tmpNr = _cursor.getLong(_cursorIndexOfNr);
        final String _tmpAreaCode = _cursor.isNull(_cursorIndexOfAreaCode) ? null : _cursor.getString(_cursorIndexOfAreaCode);
        final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
        final String _tmpSpecies = _cursor.isNull(_cursorIndexOfSpecies) ? null : _cursor.getString(_cursorIndexOfSpecies);
        final String _tmpAssortment = _cursor.isNull(_cursorIndexOfAssortment) ? null : _cursor.getString(_cursorIndexOfAssortment);
        final float _tmpDiameter = _cursor.getFloat(_cursorIndexOfDiameter);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        final Float _tmpWidth;
        // Width and thickness are checked with isNull first, so a stored NULL stays null in the
        // Wood rather than becoming a number.
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
        }
        final Float _tmpThickness;
        if (_cursor.isNull(_cursorIndexOfThickness)) {
          _tmpThickness = null;
        } else {
          _tmpThickness = _cursor.getFloat(_cursorIndexOfThickness);
        }
        final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        // The stored text must be exactly one of the enum names, or the helper throws and the
        // whole read fails.
        final MeasureType _tmpMeasureType = __MeasureType_stringToEnum(_cursor.getString(_cursorIndexOfMeasureType));
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Argument order must match the Wood constructor; it differs from the column-index order
        // only in name, not in sequence.
        _result = new Wood(_tmpUserId, _tmpNr, _tmpAreaCode, _tmpType, _tmpSpecies, _tmpAssortment, _tmpDiameter, _tmpHeight, _tmpWidth, _tmpThickness, _tmpCreatedAt, _tmpMeasureType, _tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether the method returns or throws: the cursor is closed and the query object goes
      // back to Room's pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Wood> woods(final String areaCode, final String userId) {
    final String _sql = "SELECT * FROM wood WHERE areaCode = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (areaCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaCode);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNr = CursorUtil.getColumnIndexOrThrow(_cursor, "nr");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSpecies = CursorUtil.getColumnIndexOrThrow(_cursor, "species");
      final int _cursorIndexOfAssortment = CursorUtil.getColumnIndexOrThrow(_cursor, "assortment");
      final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "thickness");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMeasureType = CursorUtil.getColumnIndexOrThrow(_cursor, "measureType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized from the cursor's row count, so adding rows does not regrow the
      // array.
      final List<Wood> _result = new ArrayList<Wood>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext reaches each row once, and the loop
      // ends immediately on an empty result.
      while (_cursor.moveToNext()) {
        final Wood _item;
        final String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
        final long _tmpNr = _cursor.getLong(_cursorIndexOfNr);
        final String _tmpAreaCode = _cursor.isNull(_cursorIndexOfAreaCode) ? null : _cursor.getString(_cursorIndexOfAreaCode);
        final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
        final String _tmpSpecies = _cursor.isNull(_cursorIndexOfSpecies) ? null : _cursor.getString(_cursorIndexOfSpecies);
        final String _tmpAssortment = _cursor.isNull(_cursorIndexOfAssortment) ? null : _cursor.getString(_cursorIndexOfAssortment);
        final float _tmpDiameter = _cursor.getFloat(_cursorIndexOfDiameter);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        final Float _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
        }
        final Float _tmpThickness;
        if (_cursor.isNull(_cursorIndexOfThickness)) {
          _tmpThickness = null;
        } else {
          _tmpThickness = _cursor.getFloat(_cursorIndexOfThickness);
        }
        final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        // Same conversion as in the single-row read: unknown or unexpected text throws and aborts
        // the whole list.
        final MeasureType _tmpMeasureType = __MeasureType_stringToEnum(_cursor.getString(_cursorIndexOfMeasureType));
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new Wood(_tmpUserId, _tmpNr, _tmpAreaCode, _tmpType, _tmpSpecies, _tmpAssortment, _tmpDiameter, _tmpHeight, _tmpWidth, _tmpThickness, _tmpCreatedAt, _tmpMeasureType, _tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int woodsCount(final String userId) {
    final String _sql = "SELECT COUNT(*) FROM wood WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column of the COUNT(*) result.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Wood> woods(final String userId) {
    final String _sql = "SELECT * FROM wood WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNr = CursorUtil.getColumnIndexOrThrow(_cursor, "nr");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSpecies = CursorUtil.getColumnIndexOrThrow(_cursor, "species");
      final int _cursorIndexOfAssortment = CursorUtil.getColumnIndexOrThrow(_cursor, "assortment");
      final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "thickness");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMeasureType = CursorUtil.getColumnIndexOrThrow(_cursor, "measureType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the row count, as in the area-filtered query.
      final List<Wood> _result = new ArrayList<Wood>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Wood _item;
        final String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
        final long _tmpNr = _cursor.getLong(_cursorIndexOfNr);
        final String _tmpAreaCode = _cursor.isNull(_cursorIndexOfAreaCode) ? null : _cursor.getString(_cursorIndexOfAreaCode);
        final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
        final String _tmpSpecies = _cursor.isNull(_cursorIndexOfSpecies) ? null : _cursor.getString(_cursorIndexOfSpecies);
        final String _tmpAssortment = _cursor.isNull(_cursorIndexOfAssortment) ? null : _cursor.getString(_cursorIndexOfAssortment);
        final float _tmpDiameter = _cursor.getFloat(_cursorIndexOfDiameter);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        final Float _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
        }
        final Float _tmpThickness;
        if (_cursor.isNull(_cursorIndexOfThickness)) {
          _tmpThickness = null;
        } else {
          _tmpThickness = _cursor.getFloat(_cursorIndexOfThickness);
        }
        final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        // Throws if any row holds measureType text other than the two enum names.
        final MeasureType _tmpMeasureType = __MeasureType_stringToEnum(_cursor.getString(_cursorIndexOfMeasureType));
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new Wood(_tmpUserId, _tmpNr, _tmpAreaCode, _tmpType, _tmpSpecies, _tmpAssortment, _tmpDiameter, _tmpHeight, _tmpWidth, _tmpThickness, _tmpCreatedAt, _tmpMeasureType, _tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement here frees both even when row mapping
      // throws partway through.
      _cursor.close();
      _statement.release();
    }
  }
}
