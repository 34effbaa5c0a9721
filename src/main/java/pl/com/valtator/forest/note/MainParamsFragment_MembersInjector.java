/*
 * Supplies the dataManager field of a MainParamsFragment from the Provider on each injectMembers
 * call, throwing a NullPointerException for a null fragment. The static injectDataManager does the
 * same assignment without the null check.
 */
package pl.com.valtator.forest.note;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.com.valtator.forest.manager.DataManager;

public final class MainParamsFragment_MembersInjector implements MembersInjector<MainParamsFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public MainParamsFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first injection.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MainParamsFragment> create(Provider<DataManager> dataManagerProvider) {  
      return new MainParamsFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(MainParamsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
  
  public static void injectDataManager(MainParamsFragment instance, Provider<DataManager> dataManagerProvider) {  
    instance.dataManager = dataManagerProvider.get();
  }
}
