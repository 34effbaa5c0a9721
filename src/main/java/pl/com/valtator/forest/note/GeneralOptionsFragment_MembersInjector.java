/*
 * Fills the dataManager field of a GeneralOptionsFragment from a Provider that is given once at
 * construction and queried on every injectMembers call. injectMembers rejects a null fragment with
 * a NullPointerException, while the static injectDataManager sets the field directly without that
 * check.
 */
package pl.com.valtator.forest.note;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.com.valtator.forest.manager.DataManager;

public final class GeneralOptionsFragment_MembersInjector implements MembersInjector<GeneralOptionsFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public GeneralOptionsFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<GeneralOptionsFragment> create(Provider<DataManager> dataManagerProvider) {  
      return new GeneralOptionsFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(GeneralOptionsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs per injection, so whether fragments share one DataManager depends on the
    // provider's scope.
    instance.dataManager = dataManagerProvider.get();
  }
  
  public static void injectDataManager(GeneralOptionsFragment instance, Provider<DataManager> dataManagerProvider) {  
    instance.dataManager = dataManagerProvider.get();
  }
}
