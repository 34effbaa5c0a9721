/*
 * Base fragment that hooks into Hilt's FragmentComponentManager. It creates one manager lazily and
 * wraps both the host context and the layout inflater through the manager. On attach, it injects
 * itself once through the FragmentInjector that the component provides. Both onAttach overloads
 * call ensureContext before inject, so the wrapper exists before injection runs.
 */
package forest.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {

    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set to true before the injector is called, so a repeated attach or a reentrant call cannot
     * inject a second time.
     */
    private boolean injectionDone = false;
    private ContextWrapper hostContext;
    private boolean disableGetContextFix;

    /**
     * Builds the wrapper only once; every later call reuses the wrapper made from the first base
     * context, including calls from getContext after detach.
     */
    private void ensureContext() {
        if (null == this.hostContext) {
            this.hostContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context gives views inflated by this fragment a
        // context tied to the fragment's component manager.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the component manager, creating it once on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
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
        if (!injectionDone) {
            injectionDone = true;
            ((FragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        // After super.onAttach, any wrapper kept from an earlier attach must belong to this same
        // activity; reattaching to a different activity fails the state check below.
        super.onAttach(activity);
        // Check if we have a different parent context!
        Preconditions.checkState(hostContext == null
                        || FragmentComponentManager.findActivity(hostContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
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
        // Before the first attach, this returns null. After detach, it returns the kept wrapper
        // only if the app disables Hilt's fragment getContext fix.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return hostContext;
    }
}
