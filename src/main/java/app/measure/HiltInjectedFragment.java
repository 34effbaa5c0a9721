package app.measure;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base fragment that builds the Hilt component and injects MeasurementListFragment when attached.
 */
abstract class HiltInjectedFragment extends Fragment implements GeneratedComponentManager<Object> {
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
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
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
            ((MeasurementListFragmentInjector) generatedComponent()).inject((MeasurementListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // Reattaching to the same activity passes, but a different one fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null only before any context was accepted. After that it returns the wrapper,
        // even once the host context is gone.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.baseContext;
    }
}
