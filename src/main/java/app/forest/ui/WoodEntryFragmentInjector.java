/*
 * Declares the injection entry point that InjectedFormFragmentBase casts its component to, so it
 * can fill a WoodEntryFragment.
 */
package app.forest.ui;

public interface WoodEntryFragmentInjector {
  void inject(WoodEntryFragment fragment);
}
