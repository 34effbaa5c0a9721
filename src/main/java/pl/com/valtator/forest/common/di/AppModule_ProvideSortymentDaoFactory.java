/*
 * Hands out the SortymentDao taken from an AppDb supplied by the stored provider. get resolves the
 * database first, then asks the module for its DAO and null-checks the answer.
 */
package pl.com.valtator.forest.common.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import pl.com.valtator.forest.common.db.AppDb;
import pl.com.valtator.forest.common.db.SortymentDao;

public final class AppModule_ProvideSortymentDaoFactory implements Factory {
    /**
     * Source of the AppDb; it must yield an AppDb or the cast in get fails.
     */
    private final Provider dbProvider;

    public AppModule_ProvideSortymentDaoFactory(Provider dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static AppModule_ProvideSortymentDaoFactory create(Provider dbProvider) {
        return new AppModule_ProvideSortymentDaoFactory(dbProvider);
    }

    public static SortymentDao provideSortymentDao(AppDb db) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSortymentDao(db));
    }

    @Override
    public SortymentDao get() {
        return provideSortymentDao((AppDb) dbProvider.get());
    }
}
