/*
 * Base class for the edit screen that sets up its dependency component and runs field injection
 * through the listener registered in the constructor. The component manager is created lazily on
 * first use and shared by generatedComponent and the saved-state setup. After the superclass's
 * onCreate, a saved-state holder is taken from that manager when the application is itself a
 * component manager, and onDestroy clears that holder.
 */
package pl.com.valtator.forest.edit;

import app.di.BaseFragmentActivity;
import app.wood.ui.EditActivityListener;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Injects the activity's fields as soon as a context becomes available.
abstract class HiltEditActivity extends BaseFragmentActivity
    implements GeneratedComponentManager<Object> {
  private final Object componentLock = new Object();

  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder componentHolder;

  /**
   * Set before the injector runs, so a later context-available call skips injection and the fields
   * are injected at most once.
   */
  private boolean injected = false;

  HiltEditActivity() {
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // If the application is not a component manager, componentHolder stays null and onDestroy
    // skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHolder = getComponentManager().getSavedStateHandleHolder();
      if (componentHolder.isInvalid()) {
        componentHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      // Double-checked locking: the volatile field publishes the built manager to other threads,
      // and the second null check inside the lock stops two threads that both saw null from each
      // creating one.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditActivityListener) generatedComponent()).inject(
          UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (componentHolder != null) {
      componentHolder.clear();
    }
  }
}
