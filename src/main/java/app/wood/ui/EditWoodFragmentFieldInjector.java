/*
 * Static setters that place the two repositories and the settings store into an EditWoodFragment's
 * package-private fields. Each one only assigns its argument, so calling it again keeps the last
 * value.
 */
package app.wood.ui;

import app.elnetra.ForestRepository;
import app.elnetra.MeasureRepository;
import app.elnetra.SettingsStore;

/**
 * Class injecting EditWoodFragment fields
 */
public abstract class EditWoodFragmentFieldInjector {
  
  public static void injectSortimentRepository(EditWoodFragment localFragment,
      MeasureRepository sortimentRepository) {
    localFragment.sortimentRepository = sortimentRepository;
  }
  
  public static void injectWoodRepository(EditWoodFragment localFragment,
      ForestRepository woodRepository) {
    localFragment.woodRepository = woodRepository;
  }
  
  public static void injectAppSettings(EditWoodFragment localFragment,
      SettingsStore appSettings) {
    localFragment.appSettings = appSettings;
  }
}
