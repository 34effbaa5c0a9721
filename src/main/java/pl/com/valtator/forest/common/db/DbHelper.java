/*
 * Opens the SQLite file forest.db through ORMLite and creates the Wood, User, Sortyment and
 * Species tables on first open. It hands out one cached DAO per entity: each getter builds its DAO
 * on the first successful call and reuses it afterwards. addWood writes through the Wood DAO.
 */
package pl.com.valtator.forest.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DbHelper extends OrmLiteSqliteOpenHelper {
    /**
     * Passed to the superclass; SQLite compares it with the version stored in the file to decide
     * whether onCreate or onUpgrade runs.
     */
    public static final int DB_VERSION = 1;
    public static final String DB_NAME = "forest.db";


    /**
     * Each DAO field stays null until its getter first succeeds.
     */
    private WoodDao woodDao = null;
    private Dao<User, Integer> userDao = null;
    private Dao<Sortyment, Integer> sortymentDao = null;
    private Dao<Species, Integer> speciesDao = null;

    public DbHelper(Context ctx) {
        super(ctx, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // All four calls share one try block, so an SQLException on one table skips the tables
            // after it; the error is only printed.
            TableUtils.createTable(connectionSource, Wood.class);
            TableUtils.createTable(connectionSource, User.class);
            TableUtils.createTable(connectionSource, Sortyment.class);
            TableUtils.createTable(connectionSource, Species.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {

    }

    public WoodDao getWoodDao() {
        // If getDao throws, the stack trace is printed, null is returned and the next call tries
        // again.
        if (woodDao == null){
            try {
                woodDao = getDao(Wood.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return woodDao;
    }

    /**
     * Returned as a raw Dao, so callers get no compile-time check of the User entity and Integer
     * id types.
     */
    public Dao getUserDao() {
        if (userDao == null){
            try {
                userDao = getDao(User.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return userDao;
    }

    public Dao getSortmentDao() {
        if (sortymentDao == null) {
            try {
                sortymentDao = getDao(Sortyment.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return sortymentDao;
    }

    public Dao getSpeciesDao(){
        if (speciesDao == null) {
            try {
                speciesDao = getDao(Species.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return speciesDao;
    }

    /**
     * Inserts one row. An SQLException from create is printed and not rethrown, so the method
     * returns normally whether or not the row was stored.
     */
    public void addWood(Wood wood){
        try {
            getWoodDao().create(wood);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
