/*
 * Stateless factory for the ContextProvider. create returns a lazily made shared factory, and get
 * delegates to the static provideContextProvider, which calls the module and null-checks the
 * result.
 */
package pl.com.valtator.forest.common.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import context.ContextProvider;

public final class AppModule_ProvideContextProviderFactory implements Factory {
    public static AppModule_ProvideContextProviderFactory create() {
        return InstanceHolder.getInstance();
    }

    public static ContextProvider provideContextProvider() {
        // A null from the module would throw here rather than reach the caller; the module itself
        // always returns a new ContextProviderImpl.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideContextProvider());
    }

    @Override
    public ContextProvider get() {
        return provideContextProvider();
    }

    private static final class InstanceHolder {
        private static final AppModule_ProvideContextProviderFactory INSTANCE = new AppModule_ProvideContextProviderFactory();

        static AppModule_ProvideContextProviderFactory getInstance() {
            return INSTANCE;
        }
    }
}
