/*
 * Base fragment that gives its subclass a Hilt-wrapped context and injects it once, on first
 * attach. Both onAttach overloads build the context wrapper through ensureContext and then call
 * inject, which gets the generated component from the lazily built component manager and casts it
 * to MeasurementListFragmentInjector. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so code using them sees this fragment's component. The wrapper and the injected flag
 * are set once and never cleared, so attaching to a different activity later fails the check in
 * onAttach(Activity).
 */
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

abstract class HiltInjectedFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the first host context; null until the first attach or getContext call.
     */
    private ContextWrapper baseContext;
    private boolean disableGetContextFix;
    /**
     * volatile so a thread that skips the lock in getComponentManager still sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Private monitor for building the manager, so locking on this fragment elsewhere cannot block
     * it.
     */
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureContext() {
        // The wrapper is created once; disableGetContextFix records from the first host context
        // whether Hilt's fragment getContext fix is disabled.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the host inflater onto a wrapper built from it, so layouts inflated for this
        // fragment resolve against the wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Lazily created with double-checked locking.
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses may override this to supply another manager; getComponentManager calls it at most
     * once, inside the lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a second attach does not inject the
            // fields again.
            injected = true;
            ((MeasurementListFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first call here also creates the component manager.
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach baseContext is null and the check passes; after that a re-attach
        // must be to the activity the wrapper was built from.
        Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Returns null while there is no host context, unless Hilt's fragment getContext fix is
        // disabled. Otherwise it returns the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Creates the wrapper on demand, so every later call returns the same wrapper object.
        ensureContext();
        return this.baseContext;
    }
}
