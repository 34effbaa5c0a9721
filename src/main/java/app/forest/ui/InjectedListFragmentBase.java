/*
 * Gives ForestInfoFragment the attach-time context wrapper and one-time injection used by the
 * other injected bases. The difference is that it injects through a ForestInfoFragmentInjector.
 * Both onAttach overloads call ensureContext and then injectIfNeeded, in that order. getContext
 * serves the stored wrapper, and onGetLayoutInflater clones the inflater onto a new wrapper. The
 * component manager is built lazily under a lock and kept for the fragment's lifetime.
 */
package app.forest.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class InjectedListFragmentBase extends Fragment
    implements GeneratedComponentManager<Object> {
  private ContextWrapper context;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Only the first attach's activity is accepted, because context and the injected fields
    // persist across detach.
    Preconditions.checkState(
        context == null || FragmentComponentManager.findActivity(context) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless Hilt's fragment getContext fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return context;
  }

  private void ensureContext() {
    if (context == null) {
      // Built from the first context only; a later attach keeps this wrapper and the flag read on
      // the next line.
      context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto the wrapper makes inflated views see the fragment's component
    // context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking on the volatile field: the unlocked read is cheap, and the
    // synchronized recheck prevents a second manager from being created.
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

  // Injects the fields once, on first attach.
  protected void injectIfNeeded() {
    if (!injected) {
      // Marked first, so any later attach skips injection; the cast fails if the component does
      // not implement ForestInfoFragmentInjector.
      injected = true;
      ((ForestInfoFragmentInjector) this.generatedComponent())
          .inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final 
      Object
       generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
