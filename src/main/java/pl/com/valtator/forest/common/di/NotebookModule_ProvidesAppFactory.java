/*
 * Returns the NotApp held by NotebookModule and rejects null with a NullPointerException. It has
 * no dependencies and is the root of the preferences and state manager chain.
 */
package pl.com.valtator.forest.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.com.valtator.forest.NotApp;

public final class NotebookModule_ProvidesAppFactory implements Factory<NotApp> {
  private final NotebookModule module;

  public NotebookModule_ProvidesAppFactory(NotebookModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public NotApp get() {  
    return Preconditions.checkNotNull(
        module.providesApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotApp> create(NotebookModule module) {  
    return new NotebookModule_ProvidesAppFactory(module);
  }
}
