/*
 * Sets a SettingsFragment's dataManager field from a Dagger provider. injectMembers throws
 * NullPointerException for a null fragment, while the static injectDataManager makes the same
 * assignment with no null check and takes any provider. Each injection calls get() again.
 */
package pl.com.valtator.forest.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.com.valtator.forest.manager.DataManager;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public SettingsFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {  
    // Checked only when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<DataManager> dataManagerProvider) {  
    return new SettingsFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(SettingsFragment instance, Provider<DataManager> dataManagerProvider) {  
    instance.dataManager = dataManagerProvider.get();
  }
}
