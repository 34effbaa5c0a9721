/*
 * Static setters that assign the repository and the settings store to a WoodListFragment's
 * package-private fields.
 */
package app.wood.ui;

import app.elnetra.MeasureRepository;
import app.elnetra.SettingsStore;

/**
 * Class injecting WoodListFragment fields
 */
public abstract class WoodListFragmentFieldInjector {

  public static void injectWoodRepository(WoodListFragment localFragment,
      MeasureRepository woodRepository) {
    localFragment.woodRepository = woodRepository;
  }
  
  public static void injectAppSettings(WoodListFragment localFragment,
      SettingsStore appSettings) {
    localFragment.appSettings = appSettings;
  }
}
