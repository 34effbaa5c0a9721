/*
 * Builds a MeasureRepository on demand from whatever ForestRepository the stored provider returns,
 * so the measure repository depends on the forest repository being obtainable first.
 */
package pl.com.valtator.forest.common.di;

import app.elnetra.ForestRepository;
import app.elnetra.MeasureRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory {
    /**
     * Source of the ForestRepository; because the Provider is raw, get must cast its result.
     */
    private final Provider dbManagerProvider;

    public AppModule_ProvideDataManagerFactory(Provider dbManagerProvider) {
        this.dbManagerProvider = dbManagerProvider;
    }

    public static AppModule_ProvideDataManagerFactory create(Provider dbManagerProvider) {
        return new AppModule_ProvideDataManagerFactory(dbManagerProvider);
    }

    public static MeasureRepository provideDataManager(ForestRepository dbManager) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataManager(dbManager));
    }

    @Override
    public MeasureRepository get() {
        // The provider is asked on every call, so its own scoping decides the outcome: a caching
        // provider yields the same ForestRepository each time, an uncached one a new one.
        return provideDataManager((ForestRepository) dbManagerProvider.get());
    }
}
