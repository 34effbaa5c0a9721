package app.di;

import app.forest.ui.NoteActivityInjector;
import app.login.di.LoginActivity_GeneratedInjector;
import app.login.di.SplashActivity_GeneratedInjector;
import app.wood.ui.EditActivityListener;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import ui.ManageSpeciesActivityInjector;
import ui.SortymentActivityInjector;

/**
 * Activity component type: builds fragment components and injects each activity.
 */
public abstract class AppActivityComponent implements
        ActivityComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent,
        DrawerActivityInjector,
        EditActivityListener,
        LoginActivity_GeneratedInjector,
        ManageSpeciesActivityInjector,
        NoteActivityInjector,
        SortymentActivityInjector,
        SplashActivity_GeneratedInjector {
}
