/*
 * Gives a fragment field injection and a context wrapped by FragmentComponentManager. Both
 * onAttach overloads build the wrapper once through ensureContext and then call injectIfNeeded.
 * injectIfNeeded fetches the component lazily from getComponentManager and hands this fragment to
 * a FragmentInjector. getContext returns that stored wrapper, and onGetLayoutInflater returns an
 * inflater cloned onto a fresh wrapper. The wrapper and the injected flag outlive a detach, so a
 * later attach must be to the same activity.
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

public abstract class BaseInjectedFragment extends Fragment
    implements GeneratedComponentManager<Object> {
  private ContextWrapper context;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in app.forest.ui can subclass it.
   */
  BaseInjectedFragment() {
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when an earlier attach built the wrapper for a different activity, because the stored
    // wrapper and the injected fields would still belong to the old one.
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
    // Built only once; later attaches keep the first wrapper and its getContext-fix flag.
    if (context == null) {
      context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone makes views inflated by this fragment use the context from
    // FragmentComponentManager.createContextWrapper.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Double-checked locking: the volatile field lets the unlocked read see a fully built
      // manager, and the lock stops two threads from each building one.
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
      // The flag is set before injecting, so a repeated attach does not inject again; the cast
      // throws ClassCastException if the component does not implement FragmentInjector.
      injected = true;
      ((FragmentInjector) this.generatedComponent())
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
