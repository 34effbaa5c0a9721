/*
 * Builds a DataManager by taking the instance from the DBManager provider and passing it to
 * NotebookModule.provideDataManager. Each get() calls the module again; the component wraps this
 * factory in DoubleCheck so that the call happens once.
 */
package pl.com.valtator.forest.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.com.valtator.forest.manager.DBManager;
import pl.com.valtator.forest.manager.DataManager;

public final class NotebookModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final NotebookModule module;
  private final Provider<DBManager> dbManagerProvider;

  public NotebookModule_ProvideDataManagerFactory(
      NotebookModule module, Provider<DBManager> dbManagerProvider) {  
    assert module != null;
    this.module = module;
    assert dbManagerProvider != null;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DataManager get() {  
    // A null from the module raises NullPointerException with this message instead of reaching an
    // injected field.
    return Preconditions.checkNotNull(
        module.provideDataManager(dbManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataManager> create(
      NotebookModule module, Provider<DBManager> dbManagerProvider) {  
    return new NotebookModule_ProvideDataManagerFactory(module, dbManagerProvider);
  }
}
