/*
 * Declares a single inject hook taking a SortymentActivity instance.
 */
package ui;

import pl.com.valtator.forest.settings.SortymentActivity;

public interface SortymentActivityInjector {
    void inject(SortymentActivity sortymentActivity);
}
