/*
 * Base for the application class: it creates the Hilt application component on demand and injects
 * the application into it. The supplier builds AppComponent with the application context module
 * only when the manager first needs it, and onCreate triggers that by injecting.
 */
package di;

import android.app.Application;

import app.di.AppComponent;
import app.di.AppSingletonComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pl.com.valtator.forest.NotApp;

/**
 * Hilt application base: holds the application component and injects the application once.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return AppComponent.builder()
                    .setModule(new ApplicationContextModule(BaseApplication.this))
                    .build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        hiltInternalInject();
        // Injection comes before super.onCreate, so the application's injected fields are set
        // before the rest of the onCreate chain runs.
        super.onCreate();
    }

    protected void hiltInternalInject() {
        // The flag keeps injection to one run even if hiltInternalInject is called again.
        if (!injected) {
            injected = true;
            ((AppSingletonComponent) generatedComponent()).inject(UnsafeCasts.<NotApp>unsafeCast(this));
        }
    }
}
