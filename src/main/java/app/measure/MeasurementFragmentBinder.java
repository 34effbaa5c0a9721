/*
 * Static setters that write the three dependencies into MeasurementListFragment's package-private
 * fields; each call just replaces the field, so the order of calls does not matter.
 */
package app.measure;

import app.elnetra.ForestRepository;
import app.elnetra.MeasureRepository;
import app.elnetra.SettingsStore;

public abstract class MeasurementFragmentBinder {

    public static void setMeasureRepository(MeasurementListFragment fragment, MeasureRepository repository) {
        fragment.measureRepository = repository;
    }

    public static void setRepository(MeasurementListFragment fragment, ForestRepository repository) {
        fragment.repository = repository;
    }

    public static void setUnitProvider(MeasurementListFragment fragment, SettingsStore unitProvider) {
        fragment.unitProvider = unitProvider;
    }
}
