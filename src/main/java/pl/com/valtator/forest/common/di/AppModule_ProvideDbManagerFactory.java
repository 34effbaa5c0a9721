/*
 * Assembles a ForestRepository from six separately supplied dependencies: the context, the
 * registration manager, the wood, sortyment and species DAOs, and a ContextProvider. The
 * constructor and create only store the providers, and nothing is resolved until get. get asks
 * each provider in turn and hands the results to the static provideDbManager. That method forwards
 * them unchanged to AppModule.provideDbManager and throws if the module returns null.
 */
package pl.com.valtator.forest.common.di;

import app.elnetra.ForestRepository;
import app.elnetra.RegistrationManager;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import pl.com.valtator.forest.common.db.SortymentDao;
import pl.com.valtator.forest.common.db.SpeciesDao;
import pl.com.valtator.forest.common.db.WoodDao;

import context.ContextProvider;

public final class AppModule_ProvideDbManagerFactory implements Factory {
    /**
     * Supplies the Android Context passed first to the repository.
     */
    private final Provider contextProvider;
    private final Provider registrationManagerProvider;
    private final Provider woodDaoProvider;
    private final Provider sortymentDaoProvider;
    private final Provider speciesDaoProvider;
    /**
     * Supplies the ContextProvider, the last argument. Unlike contextProvider it yields a
     * ContextProvider, not a Context, so swapping the two would fail at the cast in get.
     */
    private final Provider contextProvider2;

    /**
     * The parameter order must match the order create and get use. All six are the same raw
     * Provider type, so the compiler cannot catch a swap.
     */
    public AppModule_ProvideDbManagerFactory(Provider contextProvider, Provider registrationManagerProvider,
                                             Provider woodDaoProvider, Provider sortymentDaoProvider,
                                             Provider speciesDaoProvider, Provider contextProvider2) {
        this.contextProvider = contextProvider;
        this.registrationManagerProvider = registrationManagerProvider;
        this.woodDaoProvider = woodDaoProvider;
        this.sortymentDaoProvider = sortymentDaoProvider;
        this.speciesDaoProvider = speciesDaoProvider;
        this.contextProvider2 = contextProvider2;
    }

    public static AppModule_ProvideDbManagerFactory create(Provider contextProvider,
                                                           Provider registrationManagerProvider,
                                                           Provider woodDaoProvider, Provider sortymentDaoProvider,
                                                           Provider speciesDaoProvider, Provider contextProvider2) {
        return new AppModule_ProvideDbManagerFactory(contextProvider, registrationManagerProvider, woodDaoProvider,
                sortymentDaoProvider, speciesDaoProvider, contextProvider2);
    }

    public static ForestRepository provideDbManager(Context context, RegistrationManager registrationManager,
                                                    WoodDao woodDao, SortymentDao sortymentDao,
                                                    SpeciesDao speciesDao, ContextProvider contextProvider) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDbManager(context, registrationManager,
                woodDao, sortymentDao, speciesDao, contextProvider));
    }

    @Override
    public ForestRepository get() {
        // Arguments are resolved left to right, so the context provider is asked first and the
        // ContextProvider last. Each cast fails with a ClassCastException if a provider yields the
        // wrong type.
        return provideDbManager(
                (Context) this.contextProvider.get(),
                (RegistrationManager) this.registrationManagerProvider.get(),
                (WoodDao) this.woodDaoProvider.get(),
                (SortymentDao) this.sortymentDaoProvider.get(),
                (SpeciesDao) this.speciesDaoProvider.get(),
                (ContextProvider) this.contextProvider2.get());
    }
}
