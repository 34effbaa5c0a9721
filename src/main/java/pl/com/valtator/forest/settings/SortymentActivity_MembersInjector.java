/*
 * Fills a SortymentActivity's dataManager and bus fields from two Dagger providers. injectMembers
 * sets both and throws NullPointerException on a null activity, while injectDataManager and
 * injectBus each set one field with no such check. Values come from a fresh get() on every call.
 */
package pl.com.valtator.forest.settings;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.com.valtator.forest.manager.DataManager;

public final class SortymentActivity_MembersInjector implements MembersInjector<SortymentActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Bus> busProvider;

  public SortymentActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<Bus> busProvider) {  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;  
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<SortymentActivity> create(Provider<DataManager> dataManagerProvider, Provider<Bus> busProvider) {  
    return new SortymentActivity_MembersInjector(dataManagerProvider, busProvider);
  }

  /**
   * The fields are written in order, dataManager first; if that provider throws, bus stays unset.
   */
  @Override
  public void injectMembers(SortymentActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.bus = busProvider.get();
  }

  public static void injectDataManager(SortymentActivity instance, Provider<DataManager> dataManagerProvider) {  
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectBus(SortymentActivity instance, Provider<Bus> busProvider) {  
    instance.bus = busProvider.get();
  }
}
