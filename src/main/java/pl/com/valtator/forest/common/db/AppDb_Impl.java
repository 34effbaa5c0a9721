package pl.com.valtator.forest.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import f0.g_2;
import f0.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDb. It creates, validates and clears the three tables and keeps one
 * instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDb_Impl extends AppDb {
  private volatile WoodDao _woodDao;

  private volatile SortymentDao _sortymentDao;

  private volatile SpeciesDao _speciesDao;

  @Override
  protected h_2 createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; any change to the table definitions must come with a matching version and
    // migration.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(g_2 db) {
        // Columns must match the wood entries in onValidateSchema; width and thickness are the
        // only nullable ones.
        db.q("CREATE TABLE IF NOT EXISTS `wood` (`userId` TEXT NOT NULL, `nr` INTEGER NOT NULL, `areaCode` TEXT NOT NULL, `type` TEXT NOT NULL, `species` TEXT NOT NULL, `assortment` TEXT NOT NULL, `diameter` REAL NOT NULL, `height` REAL NOT NULL, `width` REAL, `thickness` REAL, `createdAt` INTEGER NOT NULL, `measureType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.q("CREATE TABLE IF NOT EXISTS `sortyment` (`measureType` TEXT NOT NULL, `thicknessType` TEXT NOT NULL, `name` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.q("CREATE TABLE IF NOT EXISTS `species` (`name` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here must equal the identity hash passed to RoomOpenHelper below; if
        // they differ, an existing database fails the identity check.
        db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6545413b437b387ccf3ad9c75df8751a')");
      }

      @Override
      public void dropAllTables(g_2 db) {
        // No foreign keys are declared, so the drop order does not matter.
        db.q("DROP TABLE IF EXISTS `wood`");
        db.q("DROP TABLE IF EXISTS `sortyment`");
        db.q("DROP TABLE IF EXISTS `species`");
        if (mCallbacks != null) {
          final Iterator _iterator = mCallbacks.iterator();
          if (_iterator.hasNext()) {
            androidx.activity.result.c_2.a(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void onCreate(g_2 db) {
        if (mCallbacks != null) {
          final Iterator _iterator = mCallbacks.iterator();
          if (_iterator.hasNext()) {
            androidx.activity.result.c_2.a(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void onOpen(g_2 db) {
        // Keeps this connection as the current one and starts change tracking on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          final Iterator _iterator = mCallbacks.iterator();
          if (_iterator.hasNext()) {
            androidx.activity.result.c_2.a(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void onPreMigrate(g_2 db) {
        d0.b_2.a(db);
      }

      @Override
      public void onPostMigrate(g_2 db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(g_2 db) {
        // Capacity 13 equals the number of wood columns. The entries mirror the CREATE statement
        // above, and width and thickness are the two with false.
        final HashMap<String, d0.d_2.a_2> _columnsWood = new HashMap<String, d0.d_2.a_2>(13);
        _columnsWood.put("userId", new d0.d_2.a_2("userId", "TEXT", true, 0, null, 1));
        _columnsWood.put("nr", new d0.d_2.a_2("nr", "INTEGER", true, 0, null, 1));
        _columnsWood.put("areaCode", new d0.d_2.a_2("areaCode", "TEXT", true, 0, null, 1));
        _columnsWood.put("type", new d0.d_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsWood.put("species", new d0.d_2.a_2("species", "TEXT", true, 0, null, 1));
        _columnsWood.put("assortment", new d0.d_2.a_2("assortment", "TEXT", true, 0, null, 1));
        _columnsWood.put("diameter", new d0.d_2.a_2("diameter", "REAL", true, 0, null, 1));
        _columnsWood.put("height", new d0.d_2.a_2("height", "REAL", true, 0, null, 1));
        _columnsWood.put("width", new d0.d_2.a_2("width", "REAL", false, 0, null, 1));
        _columnsWood.put("thickness", new d0.d_2.a_2("thickness", "REAL", false, 0, null, 1));
        _columnsWood.put("createdAt", new d0.d_2.a_2("createdAt", "INTEGER", true, 0, null, 1));
        _columnsWood.put("measureType", new d0.d_2.a_2("measureType", "TEXT", true, 0, null, 1));
        _columnsWood.put("id", new d0.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysWood = new HashSet(0);
        final HashSet _indicesWood = new HashSet(0);
        final d0.d_2 _infoWood = new d0.d_2("wood", _columnsWood, _foreignKeysWood, _indicesWood);
        final d0.d_2 _existingWood = d0.d_2.a(db, "wood");
        // The first table that differs returns a failure at once, so the tables after it are not
        // checked; the message shows both the expected and the found schema.
        if (!_infoWood.equals(_existingWood)) {
          return new RoomOpenHelper.ValidationResult(false, "wood(pl.com.valtator.forest.common.db.Wood).\n"
                  + " Expected:\n" + _infoWood + "\n"
                  + " Found:\n" + _existingWood);
        }
        final HashMap<String, d0.d_2.a_2> _columnsSortyment = new HashMap<String, d0.d_2.a_2>(5);
        _columnsSortyment.put("measureType", new d0.d_2.a_2("measureType", "TEXT", true, 0, null, 1));
        _columnsSortyment.put("thicknessType", new d0.d_2.a_2("thicknessType", "TEXT", true, 0, null, 1));
        _columnsSortyment.put("name", new d0.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsSortyment.put("ownerId", new d0.d_2.a_2("ownerId", "TEXT", true, 0, null, 1));
        _columnsSortyment.put("id", new d0.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysSortyment = new HashSet(0);
        final HashSet _indicesSortyment = new HashSet(0);
        final d0.d_2 _infoSortyment = new d0.d_2("sortyment", _columnsSortyment, _foreignKeysSortyment, _indicesSortyment);
        final d0.d_2 _existingSortyment = d0.d_2.a(db, "sortyment");
        if (!_infoSortyment.equals(_existingSortyment)) {
          return new RoomOpenHelper.ValidationResult(false, "sortyment(pl.com.valtator.forest.common.db.Sortyment).\n"
                  + " Expected:\n" + _infoSortyment + "\n"
                  + " Found:\n" + _existingSortyment);
        }
        final HashMap<String, d0.d_2.a_2> _columnsSpecies = new HashMap<String, d0.d_2.a_2>(3);
        _columnsSpecies.put("name", new d0.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsSpecies.put("ownerId", new d0.d_2.a_2("ownerId", "TEXT", true, 0, null, 1));
        _columnsSpecies.put("id", new d0.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysSpecies = new HashSet(0);
        final HashSet _indicesSpecies = new HashSet(0);
        final d0.d_2 _infoSpecies = new d0.d_2("species", _columnsSpecies, _foreignKeysSpecies, _indicesSpecies);
        final d0.d_2 _existingSpecies = d0.d_2.a(db, "species");
        if (!_infoSpecies.equals(_existingSpecies)) {
          return new RoomOpenHelper.ValidationResult(false, "species(pl.com.valtator.forest.common.db.Species).\n"
                  + " Expected:\n" + _infoSpecies + "\n"
                  + " Found:\n" + _existingSpecies);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6545413b437b387ccf3ad9c75df8751a", "a6af5f95b6ec3405a163e831d79cba28");
    // Open-helper config built from the database configuration, with the callback above for
    // create, open and migrate.
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.a).c(configuration.b).b(_openCallback).a();
    final h_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views; the tracker watches only the three entity tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "wood","sortyment","species");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, because deleting whole tables blocks.
    super.assertNotMainThread();
    final g_2 _db = super.getOpenHelper().i0();
    try {
      // All three deletes share one transaction, so on failure none of them is kept.
      super.beginTransaction();
      _db.q("DELETE FROM `wood`");
      _db.q("DELETE FROM `sortyment`");
      _db.q("DELETE FROM `species`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.n0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.L()) {
        _db.q("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO implementation lists the type converters it needs.
    _typeConvertersMap.put(WoodDao.class, WoodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpeciesDao.class, SpeciesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SortymentDao.class, SortymentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs; version 1 has nothing to migrate from.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Object> getAutoMigrations(
      Map<Class<Object>, Object> autoMigrationSpecs) {
    // No auto-migrations are registered.
    return new ArrayList<>();
  }

  @Override
  public WoodDao woodDao() {
    // Double-checked locking on a volatile field; synchronized(this) makes sure only one
    // WoodDao_Impl is created per database.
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
    // Same lazy single-instance pattern as woodDao.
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
    // Same lazy single-instance pattern as woodDao.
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
