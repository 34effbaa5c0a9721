/*
 * Declares the injection entry point that InjectedListFragmentBase casts its component to, so it
 * can fill a ForestInfoFragment.
 */
package app.forest.ui;

public interface ForestInfoFragmentInjector {
  void inject(ForestInfoFragment fragment);
}
