/*
 * Supplies the WoodDao of whichever AppDb the stored provider returns. get calls the provider,
 * then the module's provideWoodDao, and fails with a NullPointerException if the DAO is null.
 */
package pl.com.valtator.forest.common.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import pl.com.valtator.forest.common.db.AppDb;
import pl.com.valtator.forest.common.db.WoodDao;

public final class AppModule_ProvideWoodDaoFactory implements Factory {
    /**
     * Provider of the database the DAO is read from; it is asked on every get.
     */
    private final Provider dbProvider;

    public AppModule_ProvideWoodDaoFactory(Provider dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static AppModule_ProvideWoodDaoFactory create(Provider dbProvider) {
        return new AppModule_ProvideWoodDaoFactory(dbProvider);
    }

    public static WoodDao provideWoodDao(AppDb db) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWoodDao(db));
    }

    @Override
    public WoodDao get() {
        return provideWoodDao((AppDb) this.dbProvider.get());
    }
}
