/*
 * Implements SpeciesDao on Room, storing each Species as a name, owner and id row of the `species`
 * table. The constructor prepares one adapter per write kind plus a shared delete-all statement,
 * and every write runs inside its own transaction on the shared database. getAll is the only read
 * and returns one owner's rows, mapped back into Species objects.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpeciesDao_Impl implements SpeciesDao {
  private final RoomDatabase __db;

  // Aborting insert, used only by the single add.
  private final EntityInsertionAdapter __insertionAdapterOfSpecies;

  // Replacing insert, used only by the list add, so an entity whose id already exists overwrites
  // that row.
  private final EntityInsertionAdapter __insertionAdapterOfSpecies_1;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSpecies;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSpecies;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SpeciesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpecies = new EntityInsertionAdapter<Species>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 becomes NULL through nullif so Room's generated key applies, while any other
        // id such as 12 is stored as given.
        return "INSERT OR ABORT INTO `species` (`name`,`ownerId`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Species entity) {
        if (entity.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getName());
        }
        if (entity.getOwnerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getOwnerId());
        }
        stmt.bindLong(3, entity.getId());
      }
    };
    this.__insertionAdapterOfSpecies_1 = new EntityInsertionAdapter<Species>(__db) {
      @Override
      protected String createQuery() {
        // On a clash with an existing key the old row is deleted and this one written instead.
        return "INSERT OR REPLACE INTO `species` (`name`,`ownerId`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Species entity) {
        if (entity.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getName());
        }
        if (entity.getOwnerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getOwnerId());
        }
        stmt.bindLong(3, entity.getId());
      }
    };
    this.__deletionAdapterOfSpecies = new EntityDeletionOrUpdateAdapter<Species>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `species` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Species entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSpecies = new EntityDeletionOrUpdateAdapter<Species>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound for both SET and WHERE, so the key is unchanged; no matching row means
        // no change and no error.
        return "UPDATE OR ABORT `species` SET `name` = ?,`ownerId` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Species entity) {
        if (entity.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getName());
        }
        if (entity.getOwnerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getOwnerId());
        }
        stmt.bindLong(3, entity.getId());
        stmt.bindLong(4, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the table for all owners.
        final String _query = "DELETE FROM species";
        return _query;
      }
    };
  }

  // Species has no columns that need type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void add(final Species species) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A duplicate key makes the insert throw; the transaction is then not marked successful and
      // is rolled back.
      __insertionAdapterOfSpecies.insert(species);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Species species) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches by id only; an id not in the table deletes nothing.
      __deletionAdapterOfSpecies.handle(species);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction and returned in the outer finally whether
    // the delete succeeds or not.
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
  public List<Species> getAll(final String ownerId) {
    // A null ownerId is bound as SQL NULL, which `=` never matches, so the result is then an empty
    // list.
    final String _sql = "SELECT * FROM species WHERE ownerId = ?";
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
      // Columns are looked up by name and throw if missing, so a schema change shows up here at
      // read time.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Species> _result = new ArrayList<Species>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Species _item;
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
        _item = new Species(_tmpName,_tmpOwnerId,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final Species species) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSpecies.handle(species);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void add(final List<Species> species) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so an exception on any element rolls back every
      // earlier insert from the same call.
      __insertionAdapterOfSpecies_1.insert(species);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
