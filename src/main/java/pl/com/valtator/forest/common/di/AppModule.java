/*
 * Builds every object the application's dependency graph hands out: preferences, a context
 * provider, the Room database and its three DAOs, a settings store, the forest and measure
 * repositories, a Firebase-backed registration manager and an Otto event bus. Each provider method
 * only constructs or looks up one object from its arguments, so the arguments fix the build order.
 * The database comes before its DAOs, and the DAOs and registration manager come before the forest
 * repository, which in turn feeds the measure repository. The class keeps no state of its own
 * beyond the shared instance, and whether results are reused is left to the caller.
 */
package pl.com.valtator.forest.common.di;

import app.elnetra.ForestRepository;
import app.elnetra.MeasureRepository;
import app.elnetra.RegistrationManager;
import app.elnetra.SettingsStore;
import app.elnetra.SubscriptionManager;

import com.squareup.otto.Bus;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.room.Room;

import com.google.firebase.database.FirebaseDatabase;

import pl.com.valtator.forest.common.db.AppDb;
import pl.com.valtator.forest.common.db.SortymentDao;
import pl.com.valtator.forest.common.db.SpeciesDao;
import pl.com.valtator.forest.common.db.WoodDao;

import context.ContextProvider;
import context.ContextProviderImpl;

/**
 * AppModules provides all needed objects for application. Injected objects are:
 * <ul>
 * <li>SharedPreferences</li>
 * <li>ContextProvider</li>
 * <li>WoodDao</li>
 * <li>SortymentDao</li>
 * <li>SpeciesDao</li>
 * <li>AppDb</li>
 * <li>SettingsStore</li>
 * <li>ForestRepository</li>
 * <li>MeasureRepository</li>
 * <li>RegistrationManager</li>
 * <li>Bus</li>
 * </ul>
 */
public final class AppModule {
    /**
     * Single shared instance through which the per-method factory classes call every provider
     * method; the private constructor keeps it the only one.
     */
    public static final AppModule INSTANCE = new AppModule();

    public final SharedPreferences providesSharedPreferences(Context context) {
        // Returns the default preferences file of the given context's package, so callers passing
        // contexts of the same app read and write the same store.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final ContextProvider provideContextProvider() {
        return new ContextProviderImpl();
    }

    /**
     * The three DAO providers all take the database built by provideAppDb and only fetch the
     * matching DAO from it.
     */
    public final WoodDao provideWoodDao(AppDb db) {
        return db.woodDao();
    }

    public final SortymentDao provideSortymentDao(AppDb db) {
        return db.sortymentDao();
    }

    public final SpeciesDao provideSpeciesDao(AppDb db) {
        return db.speciesDao();
    }


    public final AppDb provideAppDb(Context applicationContext) {
        // Room opens a database file named ForestNotebookAppDb. If the schema version changes with
        // no matching migration, fallbackToDestructiveMigration drops and recreates the tables, so
        // stored rows are lost rather than the open failing.
        return Room
                .databaseBuilder(applicationContext, AppDb.class, "ForestNotebookAppDb")
                .fallbackToDestructiveMigration()
                .build();
    }


    public final SettingsStore provideStateManager() {
        return new SettingsStore();
    }

    /**
     * Provides ForestRepository.
     *
     * @param context             of host application
     * @return repository
     */
    public final ForestRepository provideDbManager(Context context, RegistrationManager registrationManager,
                                      WoodDao woodDao, SortymentDao sortymentDao,
                                      SpeciesDao speciesDao,
                                      ContextProvider contextProvider) {

        return new ForestRepository(context, registrationManager, woodDao,
                sortymentDao, speciesDao, contextProvider);
    }

    /**
     * Provides data repository built on the given repository.
     *
     * @param dbManager repository the data repository reads from
     * @return data repository
     */
    public final MeasureRepository provideDataManager(ForestRepository dbManager) {
        return new MeasureRepository(dbManager);
    }

    /**
     * Creates the registration manager on the Firebase database with offline persistence enabled.
     */
    public final RegistrationManager provideRegistrationManager() {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // Disk persistence keeps Firebase data cached locally so reads and queued writes work
        // without a connection. The SDK accepts this setting only before the instance is otherwise
        // used, which is why it comes before the database is handed to the manager.
        database.setPersistenceEnabled(true);
        // The declared return type is RegistrationManager, but the object built is a
        // SubscriptionManager wrapping the database.
        return new SubscriptionManager(database);
    }

    public final Bus provideBus() {
        // Otto delivers events only between objects holding the same Bus instance.
        return new Bus();
    }

    private AppModule() {}
}
