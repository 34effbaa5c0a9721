/*
 * Component contract that InjectableFragment.inject casts to and calls to fill a MeasureFragment.
 */
package forest.ui;

public interface FragmentInjector {
    void inject(MeasureFragment fragment);
}
