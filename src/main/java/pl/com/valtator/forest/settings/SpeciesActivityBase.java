/*
 * Base activity that injects ManageSpeciesActivity's dependencies using an activity component
 * manager created lazily. A context-available callback registered in the constructor runs
 * inject(). inject() casts the generated component to ManageSpeciesActivityInjector and injects
 * this instance a single time. onCreate prepares the saved-state handle holder, and onDestroy
 * clears it.
 */
package pl.com.valtator.forest.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.BaseFragmentActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import ui.ManageSpeciesActivityInjector;

abstract class SpeciesActivityBase extends BaseFragmentActivity implements GeneratedComponentManager<Object> {
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    SpeciesActivityBase() {
        // The callback must be registered before onCreate, because androidx fires
        // context-available listeners during ComponentActivity.onCreate.
        registerInjectCallback();
    }

    private void registerInjectCallback() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Skipped when the application does not implement GeneratedComponentManager;
        // savedStateHandleHolder then stays null, which onDestroy checks for.
        if(getApplication() instanceof GeneratedComponentManager){
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The volatile read lets callers skip the lock once the manager exists. The re-check under
        // the lock stops two threads from each creating one.
        if (activityComponentManager == null) {
            synchronized (lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Overridable factory that getComponentManager invokes no more than once per instance.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void inject() {
        // Setting the flag first makes any later call do nothing, so injection happens once.
        if (!injected) {
            injected = true;
            ((ManageSpeciesActivityInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager, which builds the manager if needed.
        return getComponentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is null if initSavedStateHandleHolder did no setup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
