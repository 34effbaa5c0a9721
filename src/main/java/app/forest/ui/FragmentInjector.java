/*
 * Declares the injection entry point that BaseInjectedFragment casts its component to; it takes a
 * MeasureFragment.
 */
package app.forest.ui;

public interface FragmentInjector {
  void inject(MeasureFragment fragment);
}
