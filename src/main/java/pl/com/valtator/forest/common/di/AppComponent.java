/*
 * Declares the singleton-scoped object graph built from NotebookModule. Two accessors expose the
 * application and the shared Bus, and each inject method fills the injected fields of one activity
 * or fragment type. A screen's fields are set by this component only when the matching inject is
 * called with that instance.
 */
package pl.com.valtator.forest.common.di;

import com.squareup.otto.Bus;

import dagger.Component;

import javax.inject.Singleton;

import pl.com.valtator.forest.DrawerActivity;
import pl.com.valtator.forest.NotApp;
import pl.com.valtator.forest.edit.EditWodDialogFragment;
import pl.com.valtator.forest.edit.ListWoodsFragment;
import pl.com.valtator.forest.export.ExportFragment;
import pl.com.valtator.forest.login.LoginActivity;
import pl.com.valtator.forest.login.RegisterDialogFragment;
import pl.com.valtator.forest.login.SplashActivity;
import pl.com.valtator.forest.note.GeneralOptionsFragment;
import pl.com.valtator.forest.note.MainParamsFragment;
import pl.com.valtator.forest.note.MeasureFragment;
import pl.com.valtator.forest.settings.ManageSpeciesActivity;
import pl.com.valtator.forest.settings.SettingsFragment;
import pl.com.valtator.forest.settings.SortymentActivity;
import pl.com.valtator.forest.settings.SortymentEditDialogFragment;
import pl.com.valtator.forest.settings.SpeciesEditDialogFragment;
import pl.com.valtator.forest.show.ListFragment;

/**
 * This scope matches the Singleton provider methods of NotebookModule, so each of those objects is
 * created once per component instance.
 */
@Singleton
@Component(modules = {NotebookModule.class})
public interface AppComponent {
    NotApp getApp();

    Bus getBus();

    // Fills the SplashActivity with the shared preferences and the state manager.
    void inject(SplashActivity mainActivity);

    void inject(MainParamsFragment mainParamsFragment);

    void inject(MeasureFragment measureFragment);

    void inject(ListFragment listFragment);

    void inject(DrawerActivity drawerActivity);

    void inject(ListWoodsFragment listWoodsFragment);

    void inject(LoginActivity loginActivity);

    void inject(GeneralOptionsFragment generalOptionsFragment);

    // Overloads are chosen by static type, so a subclass passed here is filled only with the
    // fields known to the declared parameter type.
    void inject(EditWodDialogFragment editWodDialogFragment);

    void inject(ExportFragment exportFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(SortymentActivity sortymentActivity);

    void inject(SortymentEditDialogFragment sortymentEditDialogFragment);

    void inject(ManageSpeciesActivity manageSpeciesActivity);

    void inject(SpeciesEditDialogFragment speciesEditDialogFragment);

    void inject(RegisterDialogFragment registerDialogFragment);
}
