package pl.com.valtator.forest.settings;

import android.content.Context;
import android.os.Bundle;

import app.di.BaseFragmentActivity;
import ui.SortymentActivityInjector;

/**
 * Injection base usable only by SortymentActivity, because inject() casts this to that class.
 */
abstract class SortymentActivityBase extends BaseFragmentActivity implements b3.b_2 {
    private dagger.hilt.android.internal.managers.g_2 componentManager;
    private volatile dagger.hilt.android.internal.managers.a_2 activityComponentManager;
    private final Object lock = new Object();
    /**
     * Set on the first inject(), so a repeated callback does not inject twice.
     */
    private boolean injected = false;

    SortymentActivityBase() {
        registerInjectCallback();
    }
    private void registerInjectCallback() {
        N(new b.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Skipped when the application does not implement b3.b_2; componentManager then stays
        // null, which onDestroy checks for.
        if(getApplication() instanceof b3.b_2){
            componentManager = getComponentManager().b();
            if(componentManager.b()) componentManager.c(q());
        }
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // Double-checked locking: the volatile field makes a fully built manager visible to other
        // threads, and the lock means only one is created.
        if (activityComponentManager == null) {
            synchronized (lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((SortymentActivityInjector) e()).injectSortymentActivity((SortymentActivity) b3.d_2.a(this));
        }
    }

    @Override
    public final Object e() {
        return getComponentManager().e();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(componentManager!=null){
            componentManager.a();
        }
    }
}
