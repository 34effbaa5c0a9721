/*
 * Resolves the default SharedPreferences for a context obtained from the stored provider. get
 * passes that context to the static providesSharedPreferences, which calls the module and throws
 * rather than return null.
 */
package pl.com.valtator.forest.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidesSharedPreferencesFactory implements Factory {
    /**
     * Gives the Context whose package decides which default preferences file is opened.
     */
    private final Provider contextProvider;

    public AppModule_ProvidesSharedPreferencesFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AppModule_ProvidesSharedPreferencesFactory create(Provider contextProvider) {
        return new AppModule_ProvidesSharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences providesSharedPreferences(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesSharedPreferences(context));
    }

    @Override
    public SharedPreferences get() {
        // The context is fetched on each get, so the provider decides whether every call uses the
        // same Context.
        return providesSharedPreferences((Context) this.contextProvider.get());
    }
}
