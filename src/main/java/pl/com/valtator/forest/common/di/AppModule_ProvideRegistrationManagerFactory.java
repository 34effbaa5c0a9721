/*
 * Stateless factory for the registration manager. Each get calls
 * AppModule.provideRegistrationManager anew, which fetches the default FirebaseDatabase, turns on
 * disk persistence and wraps it in a SubscriptionManager.
 */
package pl.com.valtator.forest.common.di;

import app.elnetra.RegistrationManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AppModule_ProvideRegistrationManagerFactory implements Factory {
    public static AppModule_ProvideRegistrationManagerFactory create() {
        return InstanceHolder.getInstance();
    }

    public static RegistrationManager provideRegistrationManager() {
        // The null check enforces the declared non-null contract; the module returns a new
        // SubscriptionManager, which is never null.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRegistrationManager());
    }

    @Override
    public RegistrationManager get() {
        return provideRegistrationManager();
    }

    private static final class InstanceHolder {
        private static final AppModule_ProvideRegistrationManagerFactory INSTANCE = new AppModule_ProvideRegistrationManagerFactory();

        static AppModule_ProvideRegistrationManagerFactory getInstance() {
            return INSTANCE;
        }
    }
}
