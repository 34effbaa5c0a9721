/*
 * Static setters that write each injected dependency straight into the package-private fields of
 * WoodEntryFragment: the event bus, repository, preferences, session state and unit settings. Each
 * setter assigns one field and performs no checks, so a null argument leaves that field null until
 * the fragment reads it.
 */
package app.forest.ui;

import app.elnetra.MeasureRepository;
import app.elnetra.RegistrationManager;
import app.elnetra.SettingsStore;
import com.squareup.otto.Bus;

import android.content.SharedPreferences;

public abstract class WoodEntryFieldInjector {

  public static void setEventBus(WoodEntryFragment fragment, Bus eventBus) {
    fragment.eventBus = eventBus;
  }

  public static void setRepository(WoodEntryFragment fragment, MeasureRepository repository) {
    fragment.repository = repository;
  }

  public static void setPreferences(WoodEntryFragment fragment, SharedPreferences preferences) {
    fragment.preferences = preferences;
  }

  public static void setSessionState(WoodEntryFragment fragment,
      RegistrationManager sessionState) {
    fragment.sessionState = sessionState;
  }

  public static void setUnitSource(WoodEntryFragment fragment, SettingsStore unitSource) {
    fragment.unitSource = unitSource;
  }

}
