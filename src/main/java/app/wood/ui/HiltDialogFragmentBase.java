/*
 * Gives a dialog fragment a wrapped context and one-time field injection from a component built on
 * first use. On attach it wraps the base context and records whether the getContext fix is
 * disabled, then injects through EditWoodFragmentInjector. The injected flag stops later attaches
 * from injecting again. getContext and the layout inflater both hand out wrapped contexts, so
 * views and callers receive the wrapper rather than the raw host context.
 */
package app.wood.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class HiltDialogFragmentBase extends DialogFragment implements
    GeneratedComponentManager<Object> {
  /**
   * Built once, on the first attach or on the first getContext call that has a base context, and
   * reused afterwards.
   */
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * Volatile, and paired with componentManagerLock for double-checked creation. The outer check
   * skips the lock once the manager is set, and the inner check stops two threads from each
   * building one.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before inject runs, so a repeated attach never injects twice.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
    }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager(
      ) {
      return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
      }

  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((EditWoodFragmentInjector) generatedComponent()).inject(
          UnsafeCasts.unsafeCast(this));
      }
    }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach to a different activity fails here, because the wrapper and component from
    // the first attach stay cached.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper must exist before the injection that follows. Both run after super.onAttach, so
    // the base context is already set.
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no base context and the fix is on. Otherwise it returns the
    // wrapper, creating it if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }
}
