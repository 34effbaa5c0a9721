/*
 * Base class that wires RegistrationFragment into Hilt: on attach it wraps the host context, then
 * asks the fragment component to fill the subclass's fields. The component manager is created
 * lazily and shared, and both generatedComponent and inject go through it. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views and lookups see the fragment's
 * component.
 */
package app.registration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Attaches, injects RegistrationFragment once through RegistrationFragment_GeneratedInjector, and
 * hands out one lazily built component manager.
 */
abstract class HiltRegistrationFragment extends Fragment
    implements GeneratedComponentManager<Object> {
  /**
   * Created once on first attach and reused afterwards; the check in onAttach(Activity) rejects a
   * later attach to a different activity.
   */
  private ContextWrapper context;

  private boolean disableGetContextFix;

  /**
   * volatile together with componentLock gives double-checked creation, so concurrent callers
   * share one manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltRegistrationFragment() {
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        context == null || FragmentComponentManager.findActivity(context) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    // Both onAttach overloads call inject, and the framework's onAttach(Context) can call
    // onAttach(Activity), so the injected flag keeps injection to once.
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
    // Once detached, super returns null; unless the fix is disabled, this returns null too rather
    // than the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return context;
  }

  private void ensureContext() {
    if (context == null) {
      context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a second call is a no-op even if it arrives during injection.
      injected = true;
      ((RegistrationFragment_GeneratedInjector) generatedComponent())
          .inject(UnsafeCasts.<RegistrationFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
