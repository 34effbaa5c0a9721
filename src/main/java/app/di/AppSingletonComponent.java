/*
 * Declares the application-level component type, combining Hilt runtime entry points with an
 * injection method; BaseApplication casts its generated component to this type before injecting.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import pl.com.valtator.forest.NotApp;

/**
 * Application component type: the entry points the Hilt runtime reads from the application.
 */
public abstract class AppSingletonComponent implements
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {

    /**
     * Called from BaseApplication.hiltInternalInject, which guards it so it runs once per
     * application instance.
     */
    public abstract void inject(NotApp app);
}
