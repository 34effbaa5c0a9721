package pl.com.valtator.forest.common.di;

import events.MessageBus;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AppModule_ProvideBusFactory implements Factory {
    public static AppModule_ProvideBusFactory create() {
        return InstanceHolder.getInstance();
    }

    public static MessageBus provideBus() {
        return Preconditions.c(AppModule.INSTANCE.provideBus());
    }

    @Override
    public MessageBus get() {
        return provideBus();
    }

    /**
     * The holder class defers creating the single stateless factory until create() first runs;
     * get() still returns a new bus every time.
     */
    private static final class InstanceHolder {
        private static final AppModule_ProvideBusFactory INSTANCE = new AppModule_ProvideBusFactory();

        static AppModule_ProvideBusFactory getInstance() {
            return INSTANCE;
        }
    }
}
