/*
 * Base activity that injects itself through an activity component and manages a saved-state holder
 * over the activity's life. The constructor registers a context-available listener, so injection
 * happens once, when that callback fires. The component manager is created lazily and shared by
 * generatedComponent and the saved-state setup. onCreate fills the saved-state holder after the
 * superclass has run, and onDestroy clears it.
 */
package pl.com.valtator.forest;

import app.di.BaseFragmentActivity;
import app.di.DrawerActivityInjector;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseActivity extends BaseFragmentActivity implements GeneratedComponentManager<Object> {

    /**
     * Set once by getActivityComponentManager; volatile so that the unlocked first check sees a
     * fully built manager.
     */
    private volatile ActivityComponentManager _activityComponentManager;

    private SavedStateHandleHolder savedStateHandleHolder;

    private final Object lock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend this class.
     */
    HiltBaseActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only when the application implements GeneratedComponentManager; otherwise savedStateHandleHolder
        // stays null and onDestroy skips it.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking on lock: the outer check skips the lock once the field is set,
        // and the inner check stops two threads from each creating a manager.
        if (_activityComponentManager == null) {
            synchronized (lock) {
                if (_activityComponentManager == null) {
                    _activityComponentManager = createActivityComponentManager();
                }
            }
        }
        return _activityComponentManager;
    }

    /**
     * Subclasses may override this to supply another manager; the double check above calls it at
     * most once per activity.
     */
    protected ActivityComponentManager createActivityComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            // The flag is set before injecting, so a repeated callback or call does nothing. The
            // component must be a DrawerActivityInjector, or the cast throws.
            injected = true;
            ((DrawerActivityInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initSavedStateHandleHolder skipped the application check.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

}
