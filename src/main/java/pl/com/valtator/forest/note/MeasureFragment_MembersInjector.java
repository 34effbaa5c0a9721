/*
 * Fills MeasureFragment's three injected fields from Dagger providers. injectMembers takes one
 * value from each provider per call and assigns dataManager, bus and preferences. The static
 * methods each set a single field from a given provider.
 */
package pl.com.valtator.forest.note;

import android.content.SharedPreferences;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.com.valtator.forest.manager.DataManager;

public final class MeasureFragment_MembersInjector implements
        MembersInjector<MeasureFragment> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<Bus> busProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    public MeasureFragment_MembersInjector(
            Provider<DataManager> dataManagerProvider,
            Provider<Bus> busProvider,
            Provider<SharedPreferences> preferencesProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // fails later, at get().
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<MeasureFragment> create(
            Provider<DataManager> dataManagerProvider,
            Provider<Bus> busProvider,
            Provider<SharedPreferences> preferencesProvider) {
        return new MeasureFragment_MembersInjector(
                dataManagerProvider, busProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(MeasureFragment instance) {
        // A null fragment fails at once with an explicit message rather than at the first field
        // assignment.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        // Providers are asked again on each call, so whether fragments share an instance depends
        // on each provider's scope.
        instance.dataManager = dataManagerProvider.get();
        instance.bus = busProvider.get();
        instance.preferences = preferencesProvider.get();
    }

    public static void injectDataManager(
            MeasureFragment instance, Provider<DataManager> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }

    public static void injectBus(MeasureFragment instance, Provider<Bus> busProvider) {
        instance.bus = busProvider.get();
    }

    public static void injectPreferences(
            MeasureFragment instance, Provider<SharedPreferences> preferencesProvider) {
        instance.preferences = preferencesProvider.get();
    }
}
