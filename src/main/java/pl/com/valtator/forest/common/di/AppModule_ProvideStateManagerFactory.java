/*
 * Stateless factory for SettingsStore. create returns one shared factory held in InstanceHolder,
 * and each get goes through provideStateManager, which builds a new SettingsStore in the module
 * and null-checks it.
 */
package pl.com.valtator.forest.common.di;

import app.elnetra.SettingsStore;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AppModule_ProvideStateManagerFactory implements Factory {
    public static AppModule_ProvideStateManagerFactory create() {
        return InstanceHolder.getInstance();
    }

    public static SettingsStore provideStateManager() {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideStateManager());
    }

    @Override
    public SettingsStore get() {
        return provideStateManager();
    }

    /**
     * Class initialization makes the shared instance exactly once, on the first create.
     */
    private static final class InstanceHolder {
        private static final AppModule_ProvideStateManagerFactory INSTANCE = new AppModule_ProvideStateManagerFactory();

        static AppModule_ProvideStateManagerFactory getInstance() {
            return INSTANCE;
        }
    }
}
