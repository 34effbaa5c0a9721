/*
 * Wraps AppModule.provideAppDb as an injectable factory. get pulls the application context from
 * the stored provider and passes it to the static provideAppDb, which rejects a null result from
 * the module.
 */
package pl.com.valtator.forest.common.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import pl.com.valtator.forest.common.db.AppDb;

public final class AppModule_ProvideAppDbFactory implements Factory {
    /**
     * Supplies the Context handed to the database builder; it is read on each get, not at
     * construction.
     */
    private final Provider applicationContextProvider;

    public AppModule_ProvideAppDbFactory(Provider applicationContextProvider) {
        this.applicationContextProvider = applicationContextProvider;
    }

    public static AppModule_ProvideAppDbFactory create(Provider applicationContextProvider) {
        return new AppModule_ProvideAppDbFactory(applicationContextProvider);
    }

    public static AppDb provideAppDb(Context context) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // consumers never receive a null database.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppDb(context));
    }

    @Override
    public AppDb get() {
        return provideAppDb((Context) applicationContextProvider.get());
    }
}
