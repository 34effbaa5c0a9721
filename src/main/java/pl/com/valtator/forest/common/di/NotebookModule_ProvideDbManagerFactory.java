/*
 * Calls NotebookModule.provideDbManager on each get(), which builds a new DBManager for the
 * module's app; the component's DoubleCheck wrapper limits this to one instance.
 */
package pl.com.valtator.forest.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.com.valtator.forest.manager.DBManager;

public final class NotebookModule_ProvideDbManagerFactory implements Factory<DBManager> {
  private final NotebookModule module;

  public NotebookModule_ProvideDbManagerFactory(NotebookModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public DBManager get() {  
    // A null from the module becomes an immediate NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDbManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DBManager> create(NotebookModule module) {  
    return new NotebookModule_ProvideDbManagerFactory(module);
  }
}
