/*
 * Declares a single inject hook taking a ManageSpeciesActivity instance.
 */
package ui;

import pl.com.valtator.forest.settings.ManageSpeciesActivity;

public interface ManageSpeciesActivityInjector {
    void inject(ManageSpeciesActivity manageSpeciesActivity);
}
