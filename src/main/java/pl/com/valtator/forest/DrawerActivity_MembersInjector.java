/*
 * Fills the bus, prefs and stateManager fields of a DrawerActivity from three providers it keeps
 * from construction. The component builds one injector through create and calls injectMembers for
 * each activity instance. The static inject methods each set a single field from a provider the
 * caller supplies. Because the fields are assigned directly, they must stay visible to this
 * package.
 */
package pl.com.valtator.forest;

import android.content.SharedPreferences;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.com.valtator.forest.manager.CurrentStateManager;

public final class DrawerActivity_MembersInjector implements MembersInjector<DrawerActivity> {
  private final Provider<Bus> busProvider;
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<CurrentStateManager> stateManagerProvider;

  public DrawerActivity_MembersInjector(
      Provider<Bus> busProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<CurrentStateManager> stateManagerProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces later as a NullPointerException inside injectMembers.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert stateManagerProvider != null;
    this.stateManagerProvider = stateManagerProvider;
  }

  public static MembersInjector<DrawerActivity> create(
      Provider<Bus> busProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<CurrentStateManager> stateManagerProvider) {
    return new DrawerActivity_MembersInjector(busProvider, prefsProvider, stateManagerProvider);
  }

  @Override
  public void injectMembers(DrawerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; because the component wraps these providers in
    // DoubleCheck, every activity gets the same Bus, preferences and state manager.
    instance.bus = busProvider.get();
    instance.prefs = prefsProvider.get();
    instance.stateManager = stateManagerProvider.get();
  }

  public static void injectBus(DrawerActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

  public static void injectPrefs(
      DrawerActivity instance, Provider<SharedPreferences> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectStateManager(
      DrawerActivity instance, Provider<CurrentStateManager> stateManagerProvider) {
    instance.stateManager = stateManagerProvider.get();
  }
}
