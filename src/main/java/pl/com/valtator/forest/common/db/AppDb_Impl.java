/*
 * Room database implementation for AppDb. Its open helper creates the wood, sortyment and species
 * tables plus a master table that holds the schema identity hash. On open it validates each
 * table's columns against the expected layout and notifies any registered callbacks. An
 * invalidation tracker watches the three tables. Each DAO is built lazily, once per database
 * instance. clearAllTables empties all three tables in one transaction, then checkpoints and
 * vacuums the file.
 */
package pl.com.valtator.forest.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDb_Impl extends AppDb {
  // Volatile so that the double-checked lazy creation in the DAO getters publishes fully built
  // instances.
  private volatile WoodDao _woodDao;

  private volatile SortymentDao _sortymentDao;

  private volatile SpeciesDao _speciesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate declares schema version 1. The two hash strings passed after it are checked
    // against the identity stored in the database when it is opened, so they must match the table
    // definitions below.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // width and thickness are the only nullable wood columns; onValidateSchema expects the
        // same nullability and types exactly.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wood` (`userId` TEXT NOT NULL, `nr` INTEGER NOT NULL, `areaCode` TEXT NOT NULL, `type` TEXT NOT NULL, `species` TEXT NOT NULL, `assortment` TEXT NOT NULL, `diameter` REAL NOT NULL, `height` REAL NOT NULL, `width` REAL, `thickness` REAL, `createdAt` INTEGER NOT NULL, `measureType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sortyment` (`measureType` TEXT NOT NULL, `thicknessType` TEXT NOT NULL, `name` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `species` (`name` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single identity row, even when creation runs
        // again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6545413b437b387ccf3ad9c75df8751a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Runs on destructive migration. The tables are dropped first, and the callbacks are told
        // afterwards.
        db.execSQL("DROP TABLE IF EXISTS `wood`");
        db.execSQL("DROP TABLE IF EXISTS `sortyment`");
        db.execSQL("DROP TABLE IF EXISTS `species`");
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker and the callbacks use it, so both see
        // the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected wood columns. Each Column takes a name, a type, a not-null flag, a primary key
        // position, a default and a creation source; only id has position 1.
        final HashMap<String, TableInfo.Column> _columnsWood = new HashMap<String, TableInfo.Column>(13);
        _columnsWood.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsWood.put("nr", new TableInfo.Column("nr", "INTEGER", true, 0, null, 1));
        _columnsWood.put("areaCode", new TableInfo.Column("areaCode", "TEXT", true, 0, null, 1));
        _columnsWood.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsWood.put("species", new TableInfo.Column("species", "TEXT", true, 0, null, 1));
        _columnsWood.put("assortment", new TableInfo.Column("assortment", "TEXT", true, 0, null, 1));
        _columnsWood.put("diameter", new TableInfo.Column("diameter", "REAL", true, 0, null, 1));
        _columnsWood.put("height", new TableInfo.Column("height", "REAL", true, 0, null, 1));
        _columnsWood.put("width", new TableInfo.Column("width", "REAL", false, 0, null, 1));
        _columnsWood.put("thickness", new TableInfo.Column("thickness", "REAL", false, 0, null, 1));
        _columnsWood.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsWood.put("measureType", new TableInfo.Column("measureType", "TEXT", true, 0, null, 1));
        _columnsWood.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysWood = new HashSet(0);
        final HashSet _indicesWood = new HashSet(0);
        final TableInfo _infoWood = new TableInfo("wood", _columnsWood, _foreignKeysWood, _indicesWood);
        // Reads the real table layout from the database. Any difference in columns, types,
        // nullability or keys fails validation.
        final TableInfo _existingWood = TableInfo.read(db, "wood");
        if (!_infoWood.equals(_existingWood)) {
          // The first mismatching table returns a failure with the expected and found layouts, and
          // the later tables are not checked.
          return new RoomOpenHelper.ValidationResult(false, "wood(pl.com.valtator.forest.common.db.Wood).\n"
                  + " Expected:\n" + _infoWood + "\n"
                  + " Found:\n" + _existingWood);
        }
        final HashMap<String, TableInfo.Column> _columnsSortyment = new HashMap<String, TableInfo.Column>(5);
        _columnsSortyment.put("measureType", new TableInfo.Column("measureType", "TEXT", true, 0, null, 1));
        _columnsSortyment.put("thicknessType", new TableInfo.Column("thicknessType", "TEXT", true, 0, null, 1));
        _columnsSortyment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSortyment.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, 1));
        _columnsSortyment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysSortyment = new HashSet(0);
        final HashSet _indicesSortyment = new HashSet(0);
        final TableInfo _infoSortyment = new TableInfo("sortyment", _columnsSortyment, _foreignKeysSortyment, _indicesSortyment);
        final TableInfo _existingSortyment = TableInfo.read(db, "sortyment");
        if (!_infoSortyment.equals(_existingSortyment)) {
          return new RoomOpenHelper.ValidationResult(false, "sortyment(pl.com.valtator.forest.common.db.Sortyment).\n"
                  + " Expected:\n" + _infoSortyment + "\n"
                  + " Found:\n" + _existingSortyment);
        }
        final HashMap<String, TableInfo.Column> _columnsSpecies = new HashMap<String, TableInfo.Column>(3);
        _columnsSpecies.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSpecies.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, 1));
        _columnsSpecies.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysSpecies = new HashSet(0);
        final HashSet _indicesSpecies = new HashSet(0);
        final TableInfo _infoSpecies = new TableInfo("species", _columnsSpecies, _foreignKeysSpecies, _indicesSpecies);
        final TableInfo _existingSpecies = TableInfo.read(db, "species");
        if (!_infoSpecies.equals(_existingSpecies)) {
          return new RoomOpenHelper.ValidationResult(false, "species(pl.com.valtator.forest.common.db.Species).\n"
                  + " Expected:\n" + _infoSpecies + "\n"
                  + " Found:\n" + _existingSpecies);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6545413b437b387ccf3ad9c75df8751a", "a6af5f95b6ec3405a163e831d79cba28");
    // Wraps the callback in a SQLite configuration that uses the configured file name and
    // open-helper factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks changes to the three tables; there are no shadow or view tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "wood","sortyment","species");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction; if any of them throws, endTransaction in finally
      // rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `wood`");
      _db.execSQL("DELETE FROM `sortyment`");
      _db.execSQL("DELETE FROM `species`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure. The full checkpoint moves the write-ahead log into the main
      // file, and VACUUM runs only outside a transaction, since SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation needs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WoodDao.class, WoodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpeciesDao.class, SpeciesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SortymentDao.class, SortymentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are defined; an empty list is returned whatever specs are passed.
    return new ArrayList<>();
  }

  @Override
  public WoodDao woodDao() {
    // Double-checked lazy creation on this database's lock. The same pattern is used in all three
    // DAO getters, so each DAO is built once.
    if (_woodDao != null) {
      return _woodDao;
    } else {
      synchronized(this) {
        if(_woodDao == null) {
          _woodDao = new WoodDao_Impl(this);
        }
        return _woodDao;
      }
    }
  }

  @Override
  public SortymentDao sortymentDao() {
    if (_sortymentDao != null) {
      return _sortymentDao;
    } else {
      synchronized(this) {
        if(_sortymentDao == null) {
          _sortymentDao = new SortymentDao_Impl(this);
        }
        return _sortymentDao;
      }
    }
  }

  @Override
  public SpeciesDao speciesDao() {
    if (_speciesDao != null) {
      return _speciesDao;
    } else {
      synchronized(this) {
        if(_speciesDao == null) {
          _speciesDao = new SpeciesDao_Impl(this);
        }
        return _speciesDao;
      }
    }
  }
}
