package app.measure;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import components.Casts;
import components.ComponentSupplier;
import components.StateChecks;
import contexts.ContextChecker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base fragment that builds the Hilt component and injects MeasurementListFragment when attached.
 */
abstract class HiltInjectedFragment extends Fragment implements ComponentSupplier {
    private ContextWrapper baseContext;
    private boolean contextReady;
    /**
     * volatile is needed so double-checked locking publishes a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureContext() {
        // The wrapper is created once; contextReady records the check made on the first host
        // context.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.w(), this);
            contextReady = ContextChecker.check(super.w());
        }
    }

    @Override
    public LayoutInflater G0(Bundle bundle) {
        LayoutInflater layoutInflater = super.G0(bundle);
        // The inflater is cloned so views inflated here get the fragment's component-aware
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Lazily created with double-checked locking.
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Both attach callbacks call inject; the flag limits injection to once.
        if (!injected) {
            injected = true;
            ((MeasurementListFragmentInjector) generatedComponent()).injectMeasurementListFragment((MeasurementListFragment) Casts.uncheckedCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void t0(Activity activity) {
        super.t0(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // Reattaching to the same activity passes, but a different one fails the check.
        StateChecks.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void u0(Context context) {
        super.u0(context);
        ensureContext();
        inject();
    }

    @Override
    public Context w() {
        // Returns null only before any context was accepted. After that it returns the wrapper,
        // even once the host context is gone.
        if (super.w() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.baseContext;
    }
}
