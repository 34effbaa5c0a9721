/*
 * Base for a plain fragment that supplies a context wrapper and field injection through
 * WoodListFragmentInjector, whose inject takes a WoodListFragment. Attaching builds the wrapper
 * and then injects once. The component manager is created on first request and cached for the
 * fragment's lifetime. Because injection happens in onAttach, injected fields are ready by
 * onCreate, which WoodListFragment relies on when it reads settings there.
 */
package app.wood.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper. While it is still false, getContext returns null whenever
   * the base context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Double-checked lazy creation: a volatile read outside the lock and a second check inside it,
   * so only one manager is ever stored.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before inject is called, so the two onAttach overloads together inject at most
   * once.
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

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager(
      ) {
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
      ((WoodListFragmentInjector) generatedComponent()).inject(
          UnsafeCasts.unsafeCast(this));
      }
    }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching to a different activity, because the cached wrapper still refers to the
    // first one.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Null only without a base context while the fix is on. Otherwise it is the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }
}
