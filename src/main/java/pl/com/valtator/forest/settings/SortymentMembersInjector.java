/*
 * Static setters that write the repository and event bus into SortymentActivity's package-private
 * fields.
 */
package pl.com.valtator.forest.settings;

import app.elnetra.MeasureRepository;

public abstract class SortymentMembersInjector {
    public static void injectRepository(SortymentActivity instance, MeasureRepository repository){
        instance.repository = repository;
    }
    public static void injectEventBus(SortymentActivity instance, com.squareup.otto.Bus eventBus){
        instance.eventBus = eventBus;
    }
}
