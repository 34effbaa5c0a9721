package app.di;

import app.forest.ui.ForestInfoFragmentInjector;
import app.forest.ui.WoodEntryFragmentInjector;
import app.measure.MeasurementListFragmentInjector;
import app.registration.RegistrationFragment_GeneratedInjector;
import app.wood.ui.EditWoodFragmentInjector;
import app.wood.ui.WoodListFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment component type: injects each fragment.
 */
public abstract class AppFragmentComponent implements
        FragmentComponent,
        GeneratedComponent,
        app.forest.ui.FragmentInjector,
        forest.ui.FragmentInjector,
        ForestInfoFragmentInjector,
        WoodEntryFragmentInjector,
        MeasurementListFragmentInjector,
        RegistrationFragment_GeneratedInjector,
        EditWoodFragmentInjector,
        WoodListFragmentInjector {
}
