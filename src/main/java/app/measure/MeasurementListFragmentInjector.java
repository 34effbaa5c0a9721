/*
 * AppFragmentComponent implements this, supplying MeasurementListFragment's dependencies.
 */
package app.measure;

/**
 * HiltInjectedFragment casts its component to this to fill MeasurementListFragment's fields.
 */
public interface MeasurementListFragmentInjector {
    void inject(MeasurementListFragment fragment);
}
