package pl.com.valtator.forest;

import app.di.BaseFragmentActivity;
import app.di.DrawerActivityInjector;

import android.content.Context;
import android.os.Bundle;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Base activity that builds its component manager lazily and injects dependencies once, when the
 * context listener fires.
 */
public abstract class HiltBaseActivity extends BaseFragmentActivity implements b3.b_2 {

    private volatile ActivityComponentManager _activityComponentManager;

    private SavedStateHandleHolder _componentManager;

    private final Object lock = new Object();

    private boolean injected = false;

    HiltBaseActivity() {
        // Registered in the constructor so the listener is in place before any context is
        // delivered.
        registerContextListener();
    }

    private void registerContextListener() {
        this.N(new b.b_2() {

            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    private void retainComponentManager() {
        // Only when the application implements b3.b_2; otherwise _componentManager stays null and
        // onDestroy skips it.
        if (this.getApplication() instanceof b3.b_2) {
            _componentManager = getActivityComponentManager().b();
            if (_componentManager.b()) {
                _componentManager.c(q());
            }
        }
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (_activityComponentManager == null) {
            // Double-checked locking: the volatile field lets other threads see a fully built
            // manager without taking the lock.
            synchronized (lock) {
                if (_activityComponentManager == null) {
                    _activityComponentManager = createActivityComponentManager();
                }
            }
        }
        return _activityComponentManager;
    }

    protected ActivityComponentManager createActivityComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        // The flag keeps injection to one run even if the listener fires again.
        if (!injected) {
            injected = true;
            ((DrawerActivityInjector) e()).inject((DrawerActivity) b3.d_2.a(this));
        }
    }

    @Override
    public final Object e() {
        return getActivityComponentManager().e();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retainComponentManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when retainComponentManager skipped the application check.
        if (_componentManager != null) {
            _componentManager.a();
        }
    }

}
