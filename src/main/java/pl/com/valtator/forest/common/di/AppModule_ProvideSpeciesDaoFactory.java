/*
 * get obtains the AppDb from its provider and passes it to AppModule.provideSpeciesDao. If that
 * returns null, the factory throws instead of passing the null on.
 */
package pl.com.valtator.forest.common.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import pl.com.valtator.forest.common.db.AppDb;
import pl.com.valtator.forest.common.db.SpeciesDao;

public final class AppModule_ProvideSpeciesDaoFactory implements Factory {
    /**
     * Database provider, read on every get.
     */
    private final Provider dbProvider;

    public AppModule_ProvideSpeciesDaoFactory(Provider dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static AppModule_ProvideSpeciesDaoFactory create(Provider dbProvider) {
        return new AppModule_ProvideSpeciesDaoFactory(dbProvider);
    }

    public static SpeciesDao provideSpeciesDao(AppDb db) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSpeciesDao(db));
    }

    @Override
    public SpeciesDao get() {
        return provideSpeciesDao((AppDb) dbProvider.get());
    }
}
