/*
 * Builds the object graph declared by AppComponent from a NotebookModule. The Builder takes the
 * module, and build checks that the module is present. The constructor then calls initialize,
 * which wraps each module factory in DoubleCheck so its object is made once and shared, and
 * creates one members injector per screen type from those shared providers. Each inject method
 * delegates to its injector, and getBus and getApp return the cached singletons. All fields are
 * set in initialize and not reassigned afterwards.
 */
package pl.com.valtator.forest.common.di;

import android.content.SharedPreferences;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.com.valtator.forest.DrawerActivity;
import pl.com.valtator.forest.DrawerActivity_MembersInjector;
import pl.com.valtator.forest.NotApp;
import pl.com.valtator.forest.edit.EditWodDialogFragment;
import pl.com.valtator.forest.edit.EditWodDialogFragment_MembersInjector;
import pl.com.valtator.forest.edit.ListWoodsFragment;
import pl.com.valtator.forest.edit.ListWoodsFragment_MembersInjector;
import pl.com.valtator.forest.export.ExportFragment;
import pl.com.valtator.forest.export.ExportFragment_MembersInjector;
import pl.com.valtator.forest.login.LoginActivity;
import pl.com.valtator.forest.login.LoginActivity_MembersInjector;
import pl.com.valtator.forest.login.RegisterDialogFragment;
import pl.com.valtator.forest.login.RegisterDialogFragment_MembersInjector;
import pl.com.valtator.forest.login.SplashActivity;
import pl.com.valtator.forest.login.SplashActivity_MembersInjector;
import pl.com.valtator.forest.manager.CurrentStateManager;
import pl.com.valtator.forest.manager.DBManager;
import pl.com.valtator.forest.manager.DataManager;
import pl.com.valtator.forest.note.GeneralOptionsFragment;
import pl.com.valtator.forest.note.GeneralOptionsFragment_MembersInjector;
import pl.com.valtator.forest.note.MainParamsFragment;
import pl.com.valtator.forest.note.MainParamsFragment_MembersInjector;
import pl.com.valtator.forest.note.MeasureFragment;
import pl.com.valtator.forest.note.MeasureFragment_MembersInjector;
import pl.com.valtator.forest.settings.ManageSpeciesActivity;
import pl.com.valtator.forest.settings.ManageSpeciesActivity_MembersInjector;
import pl.com.valtator.forest.settings.SettingsFragment;
import pl.com.valtator.forest.settings.SettingsFragment_MembersInjector;
import pl.com.valtator.forest.settings.SortymentActivity;
import pl.com.valtator.forest.settings.SortymentActivity_MembersInjector;
import pl.com.valtator.forest.settings.SortymentEditDialogFragment;
import pl.com.valtator.forest.settings.SortymentEditDialogFragment_MembersInjector;
import pl.com.valtator.forest.settings.SpeciesEditDialogFragment;
import pl.com.valtator.forest.settings.SpeciesEditDialogFragment_MembersInjector;
import pl.com.valtator.forest.show.ListFragment;
import pl.com.valtator.forest.show.ListFragment_MembersInjector;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The six Provider fields hold DoubleCheck wrappers, so any number of get() calls from any
   * injector yields a single instance per component.
   */
  private Provider<Bus> provideBusProvider;
  private Provider<NotApp> providesAppProvider;
  private Provider<SharedPreferences> providesSharedPreferencesProvider;
  private Provider<CurrentStateManager> provideStateManagerProvider;
  /**
   * Injectors keep references to the shared providers rather than values;
   * DrawerActivity_MembersInjector, for example, calls get() on each provider during
   * injectMembers.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;
  private Provider<DBManager> provideDbManagerProvider;
  private Provider<DataManager> provideDataManagerProvider;
  private MembersInjector<MainParamsFragment> mainParamsFragmentMembersInjector;
  private MembersInjector<MeasureFragment> measureFragmentMembersInjector;
  private MembersInjector<ListFragment> listFragmentMembersInjector;
  private MembersInjector<DrawerActivity> drawerActivityMembersInjector;
  private MembersInjector<ListWoodsFragment> listWoodsFragmentMembersInjector;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private MembersInjector<GeneralOptionsFragment> generalOptionsFragmentMembersInjector;
  private MembersInjector<EditWodDialogFragment> editWodDialogFragmentMembersInjector;
  private MembersInjector<ExportFragment> exportFragmentMembersInjector;
  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;
  private MembersInjector<SortymentActivity> sortymentActivityMembersInjector;
  private MembersInjector<SortymentEditDialogFragment>
      sortymentEditDialogFragmentMembersInjector;
  private MembersInjector<ManageSpeciesActivity> manageSpeciesActivityMembersInjector;
  private MembersInjector<SpeciesEditDialogFragment>
      speciesEditDialogFragmentMembersInjector;
  private MembersInjector<RegisterDialogFragment> registerDialogFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module.
   */
  private DaggerAppComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * A provider must be assigned before any call that takes it as an argument. The app provider
   * comes before preferences, preferences before the state manager, and the DB manager before the
   * data manager. Reversing any pair would pass a null provider into a factory.
   */
  private void initialize(final Builder builder) {  
    // Every singleton factory reads builder.notebookModule, so the Bus returned here is the one
    // created in that module's constructor.
    this.provideBusProvider = DoubleCheck.provider(NotebookModule_ProvideBusFactory.create(builder.notebookModule));
    this.providesAppProvider = DoubleCheck.provider(NotebookModule_ProvidesAppFactory.create(builder.notebookModule));
    // Preferences depend on the application object and the state manager depends on preferences;
    // the chain resolves lazily on the first get().
    this.providesSharedPreferencesProvider = DoubleCheck.provider(NotebookModule_ProvidesSharedPreferencesFactory.create(builder.notebookModule, providesAppProvider));
    this.provideStateManagerProvider = DoubleCheck.provider(NotebookModule_ProvideStateManagerFactory.create(builder.notebookModule, providesSharedPreferencesProvider));
    // The injectors reuse these provider objects, so SplashActivity and DrawerActivity, for
    // example, receive the same CurrentStateManager.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(providesSharedPreferencesProvider, provideStateManagerProvider);
    // One DBManager is shared by the data manager and by the login, wood-edit, export,
    // sortyment-edit and species-edit injectors.
    this.provideDbManagerProvider = DoubleCheck.provider(NotebookModule_ProvideDbManagerFactory.create(builder.notebookModule));
    this.provideDataManagerProvider = DoubleCheck.provider(NotebookModule_ProvideDataManagerFactory.create(builder.notebookModule, provideDbManagerProvider));
    // MainParamsFragment, GeneralOptionsFragment and SettingsFragment need only the data manager.
    this.mainParamsFragmentMembersInjector = MainParamsFragment_MembersInjector.create(provideDataManagerProvider);
    this.measureFragmentMembersInjector = MeasureFragment_MembersInjector.create(provideDataManagerProvider, provideBusProvider, providesSharedPreferencesProvider);
    this.listFragmentMembersInjector = ListFragment_MembersInjector.create(provideDataManagerProvider, provideStateManagerProvider, provideBusProvider);
    // Arguments follow the order of DrawerActivity_MembersInjector.create: bus, preferences, state
    // manager.
    this.drawerActivityMembersInjector = DrawerActivity_MembersInjector.create(provideBusProvider, providesSharedPreferencesProvider, provideStateManagerProvider);
    this.listWoodsFragmentMembersInjector = ListWoodsFragment_MembersInjector.create(provideDataManagerProvider, provideStateManagerProvider);
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(provideDbManagerProvider, providesSharedPreferencesProvider);
    this.generalOptionsFragmentMembersInjector = GeneralOptionsFragment_MembersInjector.create(provideDataManagerProvider);
    this.editWodDialogFragmentMembersInjector = EditWodDialogFragment_MembersInjector.create(provideDbManagerProvider, provideDataManagerProvider, provideStateManagerProvider);
    this.exportFragmentMembersInjector = ExportFragment_MembersInjector.create(provideDbManagerProvider, provideDataManagerProvider, provideStateManagerProvider);
    this.settingsFragmentMembersInjector = SettingsFragment_MembersInjector.create(provideDataManagerProvider);
    this.sortymentActivityMembersInjector = SortymentActivity_MembersInjector.create(provideDataManagerProvider, provideBusProvider);
    this.sortymentEditDialogFragmentMembersInjector = SortymentEditDialogFragment_MembersInjector.create(provideDbManagerProvider, provideBusProvider);
    this.manageSpeciesActivityMembersInjector = ManageSpeciesActivity_MembersInjector.create(provideDataManagerProvider, provideBusProvider);
    this.speciesEditDialogFragmentMembersInjector = SpeciesEditDialogFragment_MembersInjector.create(provideDbManagerProvider, provideBusProvider);
    this.registerDialogFragmentMembersInjector = RegisterDialogFragment_MembersInjector.create(providesSharedPreferencesProvider, provideBusProvider);
  }

  /**
   * Returns the module's Bus; repeated calls give the same object.
   */
  @Override
  public Bus getBus() {
    return provideBusProvider.get();
  }

  /**
   * Returns the application instance the module was built with; its factory checks that it is
   * non-null on the first get().
   */
  @Override
  public NotApp getApp() {
    return providesAppProvider.get();
  }

  @Override
  public void inject(SplashActivity mainActivity) {
    splashActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(MainParamsFragment mainParamsFragment) {
    mainParamsFragmentMembersInjector.injectMembers(mainParamsFragment);
  }

  @Override
  public void inject(MeasureFragment measureFragment) {
    measureFragmentMembersInjector.injectMembers(measureFragment);
  }

  @Override
  public void inject(ListFragment listFragment) {
    listFragmentMembersInjector.injectMembers(listFragment);
  }

  /**
   * Passing null throws NullPointerException from the injector before any field is set.
   */
  @Override
  public void inject(DrawerActivity drawerActivity) {
    drawerActivityMembersInjector.injectMembers(drawerActivity);
  }

  @Override
  public void inject(ListWoodsFragment listWoodsFragment) {
    listWoodsFragmentMembersInjector.injectMembers(listWoodsFragment);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(GeneralOptionsFragment generalOptionsFragment) {
    generalOptionsFragmentMembersInjector.injectMembers(generalOptionsFragment);
  }

  @Override
  public void inject(EditWodDialogFragment editWodDialogFragment) {
    editWodDialogFragmentMembersInjector.injectMembers(editWodDialogFragment);
  }

  @Override
  public void inject(ExportFragment exportFragment) {
    exportFragmentMembersInjector.injectMembers(exportFragment);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    settingsFragmentMembersInjector.injectMembers(settingsFragment);
  }

  @Override
  public void inject(SortymentActivity sortymentActivity) {
    // The activity and its edit dialog share the one Bus; the activity reads through DataManager,
    // while the dialog holds the DBManager directly.
    sortymentActivityMembersInjector.injectMembers(sortymentActivity);
  }

  @Override
  public void inject(SortymentEditDialogFragment sortymentEditDialogFragment) {
    sortymentEditDialogFragmentMembersInjector.injectMembers(sortymentEditDialogFragment);
  }

  @Override
  public void inject(ManageSpeciesActivity manageSpeciesActivity) {
    manageSpeciesActivityMembersInjector.injectMembers(manageSpeciesActivity);
  }

  @Override
  public void inject(SpeciesEditDialogFragment speciesEditDialogFragment) {
    speciesEditDialogFragmentMembersInjector.injectMembers(speciesEditDialogFragment);
  }

  @Override
  public void inject(RegisterDialogFragment registerDialogFragment) {
    // RegisterDialogFragment receives the preferences and the Bus but no database manager.
    registerDialogFragmentMembersInjector.injectMembers(registerDialogFragment);
  }

  /**
   * Collects the single required module; the setter may be called more than once, and the last
   * call wins.
   */
  public static final class Builder {
    private NotebookModule notebookModule;
    
    private Builder() {  
    }
    
    public AppComponent build() {  
      // Catches a builder whose notebookModule setter was never called; the message names the
      // module's canonical class.
      if (notebookModule == null) {
        throw new IllegalStateException(NotebookModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  
    public Builder notebookModule(NotebookModule notebookModule) {  
      // Rejects null at once with NullPointerException, so an explicit null never reaches build.
      this.notebookModule = Preconditions.checkNotNull(notebookModule);
      return this;
    }
  }
}
