/*
 * Component contract that HiltFragmentBase.injectOnce casts to in order to fill a
 * WoodListFragment.
 */
package app.wood.ui;

public interface WoodListFragmentInjector {
  void inject(WoodListFragment localFragment);
}
