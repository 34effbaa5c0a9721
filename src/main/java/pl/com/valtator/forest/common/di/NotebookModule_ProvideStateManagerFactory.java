/*
 * Takes SharedPreferences from its provider and hands them to NotebookModule.provideStateManager,
 * which wraps them in a new CurrentStateManager. The preferences provider depends on the app
 * provider, so the first get() here resolves the whole chain: app, then preferences, then state
 * manager.
 */
package pl.com.valtator.forest.common.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.com.valtator.forest.manager.CurrentStateManager;

public final class NotebookModule_ProvideStateManagerFactory implements Factory<CurrentStateManager> {
  private final NotebookModule module;
  private final Provider<SharedPreferences> prefsProvider;

  public NotebookModule_ProvideStateManagerFactory(
      NotebookModule module, Provider<SharedPreferences> prefsProvider) {  
    assert module != null;
    this.module = module;
    // These asserts apply only with assertions enabled; the component builds this factory through
    // create.
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CurrentStateManager get() {  
    return Preconditions.checkNotNull(
        module.provideStateManager(prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurrentStateManager> create(
      NotebookModule module, Provider<SharedPreferences> prefsProvider) {  
    return new NotebookModule_ProvideStateManagerFactory(module, prefsProvider);
  }
}
