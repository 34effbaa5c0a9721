/*
 * Component contract that HiltDialogFragmentBase.injectOnce casts to in order to fill an
 * EditWoodFragment.
 */
package app.wood.ui;

public interface EditWoodFragmentInjector {
  void inject(EditWoodFragment localFragment);
}
