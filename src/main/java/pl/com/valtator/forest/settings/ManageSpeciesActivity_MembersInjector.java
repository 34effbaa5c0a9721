/*
 * Fills a ManageSpeciesActivity's dataManager and bus fields from two Dagger providers.
 * injectMembers sets both and rejects a null activity, while the static helpers set one field each
 * and do not check the activity for null. Each call asks the provider again, so whether the same
 * object comes back depends on the provider's scope.
 */
package pl.com.valtator.forest.settings;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.com.valtator.forest.manager.DataManager;

public final class ManageSpeciesActivity_MembersInjector implements MembersInjector<ManageSpeciesActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Bus> busProvider;

  public ManageSpeciesActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<Bus> busProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;  
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<ManageSpeciesActivity> create(Provider<DataManager> dataManagerProvider, Provider<Bus> busProvider) {  
    return new ManageSpeciesActivity_MembersInjector(dataManagerProvider, busProvider);
  }

  @Override
  public void injectMembers(ManageSpeciesActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.bus = busProvider.get();
  }

  public static void injectDataManager(ManageSpeciesActivity instance, Provider<DataManager> dataManagerProvider) {  
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectBus(ManageSpeciesActivity instance, Provider<Bus> busProvider) {  
    instance.bus = busProvider.get();
  }
}
