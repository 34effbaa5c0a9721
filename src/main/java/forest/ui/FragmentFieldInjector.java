/*
 * Static setters that let code outside the fragment fill MeasureFragment's package-private event
 * bus, repository and settings store fields. Each setter assigns its argument as is, including
 * null.
 */
package forest.ui;

import app.elnetra.MeasureRepository;
import app.elnetra.SettingsStore;

import com.squareup.otto.Bus;

public abstract class FragmentFieldInjector {
    public static void setEventBus(MeasureFragment fragment, Bus eventBus) {
        fragment.eventBus = eventBus;
    }

    public static void setMeasureRepository(MeasureFragment fragment, MeasureRepository measureRepository) {
        fragment.measureRepository = measureRepository;
    }

    public static void setSettingsStore(MeasureFragment fragment, SettingsStore settingsStore) {
        fragment.settingsStore = settingsStore;
    }
}
