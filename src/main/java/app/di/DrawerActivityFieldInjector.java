/*
 * Static setters that write each dependency straight into a DrawerActivity field; AppComponent's
 * injectDrawerActivity calls all four with shared graph instances. They are plain reference
 * assignments with no null check, so the activity holds the same objects the graph holds.
 */
package app.di;

import android.content.SharedPreferences;

import app.elnetra.RegistrationManager;
import app.elnetra.SettingsStore;

import pl.com.valtator.forest.DrawerActivity;

public abstract class DrawerActivityFieldInjector {

    public static void injectEventBus(DrawerActivity instance, com.squareup.otto.Bus bus) {
        instance.bus = bus;
    }

    public static void injectPreferences(DrawerActivity instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectSettingsStore(DrawerActivity instance, SettingsStore settingsStore) {
        instance.settingsStore = settingsStore;
    }

    public static void injectRegistrationManager(DrawerActivity instance, RegistrationManager registrationManager) {
        instance.registrationManager = registrationManager;
    }
}
