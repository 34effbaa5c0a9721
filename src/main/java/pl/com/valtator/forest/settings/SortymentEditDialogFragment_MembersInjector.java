/*
 * Fills a SortymentEditDialogFragment's manager and bus fields from two Dagger providers.
 * injectMembers sets both and throws NullPointerException on a null fragment, while injectManager
 * and injectBus each set one field with no null check. The provider asserts apply only when
 * assertions are enabled.
 */
package pl.com.valtator.forest.settings;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.com.valtator.forest.manager.DBManager;

public final class SortymentEditDialogFragment_MembersInjector
    implements MembersInjector<SortymentEditDialogFragment> {
  private final Provider<DBManager> managerProvider;

  private final Provider<Bus> busProvider;

  public SortymentEditDialogFragment_MembersInjector(
      Provider<DBManager> managerProvider, Provider<Bus> busProvider) {
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<SortymentEditDialogFragment> create(
      Provider<DBManager> managerProvider, Provider<Bus> busProvider) {
    return new SortymentEditDialogFragment_MembersInjector(managerProvider, busProvider);
  }

  @Override
  public void injectMembers(SortymentEditDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() afresh, so whether the fragment shares a manager or bus with
    // other objects depends on how the providers are scoped.
    instance.manager = managerProvider.get();
    instance.bus = busProvider.get();
  }

  public static void injectManager(
      SortymentEditDialogFragment instance, Provider<DBManager> managerProvider) {
    instance.manager = managerProvider.get();
  }

  public static void injectBus(SortymentEditDialogFragment instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}
