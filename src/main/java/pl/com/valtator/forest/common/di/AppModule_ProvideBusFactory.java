/*
 * Exposes AppModule.provideBus through a stateless factory: create always returns one shared
 * factory object, while each get still asks the module for a new Bus.
 */
package pl.com.valtator.forest.common.di;

import com.squareup.otto.Bus;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AppModule_ProvideBusFactory implements Factory {
    public static AppModule_ProvideBusFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Bus provideBus() {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBus());
    }

    @Override
    public Bus get() {
        return provideBus();
    }

    /**
     * The holder class defers creating the factory until create is first called, relying on class
     * initialization to construct it once.
     */
    private static final class InstanceHolder {
        private static final AppModule_ProvideBusFactory INSTANCE = new AppModule_ProvideBusFactory();

        static AppModule_ProvideBusFactory getInstance() {
            return INSTANCE;
        }
    }
}
