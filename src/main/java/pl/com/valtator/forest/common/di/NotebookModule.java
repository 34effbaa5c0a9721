/*
 * Supplies the app-wide singletons: the application, its default shared preferences, a
 * CurrentStateManager over those preferences, one Otto Bus, a DBManager, and a DataManager over
 * the DBManager. The Bus and the app are fixed at construction, so provideBus and providesApp
 * return fields instead of building objects.
 */
package pl.com.valtator.forest.common.di;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.com.valtator.forest.NotApp;
import pl.com.valtator.forest.manager.CurrentStateManager;
import pl.com.valtator.forest.manager.DBManager;
import pl.com.valtator.forest.manager.DataManager;

@Module
public class NotebookModule {
    public final Bus bus;
    public final NotApp app;

    public NotebookModule(NotApp app){
        this.app = app;
        // Created once per module, so every consumer of this module shares it.
        bus = new Bus();
    }

    @Provides
    @Singleton
    NotApp providesApp(){
        return app;
    }

    @Provides @Singleton
    CurrentStateManager provideStateManager(SharedPreferences prefs){
        return new CurrentStateManager(prefs);
    }

    @Provides
    @Singleton
    SharedPreferences providesSharedPreferences(NotApp app) {
        // Uses the application's default preferences file as resolved by PreferenceManager.
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    @Provides
    @Singleton
    public Bus provideBus(){
        return bus;
    }

    @Provides
    @Singleton
    DBManager provideDbManager(){
        return new DBManager(app);
    }

    @Provides
    @Singleton
    DataManager provideDataManager(DBManager dbManager){
        return new DataManager(dbManager);
    }

}
