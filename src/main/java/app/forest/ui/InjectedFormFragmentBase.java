/*
 * Gives WoodEntryFragment the same attach-time context wrapper and one-time injection as the other
 * injected bases. The difference is that injectIfNeeded hands the fragment to a
 * WoodEntryFragmentInjector. The unchecked cast there assumes the instance is a WoodEntryFragment.
 * Both onAttach overloads run ensureContext before injecting. The component manager is created
 * lazily and then shared by every later call.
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

abstract class InjectedFormFragmentBase extends Fragment
    implements GeneratedComponentManager<Object> {
  private ContextWrapper context;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity, since the wrapper built on the first attach
    // would still point at the old one.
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
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return context;
  }

  private void ensureContext() {
    // The wrapper and disableGetContextFix are both taken from the first attached context only.
    if (context == null) {
      context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated against the first attached context only; getContext then uses this flag to
      // decide whether to return null while detached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a new context wrapper, so views inflated from the form
    // resolve through the fragment component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // The volatile read skips the lock once the manager exists, and the lock ensures only one
    // manager is created under concurrent first calls.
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
      // Set before the inject call, so attaching again after a detach does not reinject the
      // fields.
      injected = true;
      ((WoodEntryFragmentInjector) this.generatedComponent())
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
