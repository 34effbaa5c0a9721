/*
 * Wires the app's dependency graph by hand, using Dagger's DoubleCheck and Hilt's builder
 * interfaces. Builder takes an ApplicationContextModule and builds AppComponentImpl, which holds
 * seven memoized providers selected by SwitchingProvider ids. From that root,
 * retainedComponentBuilder, activityComponentBuilder and fragmentComponentBuilder create nested
 * scope objects, and each one keeps references to its parents, so every activity and fragment
 * injector reads the same app-level providers. The inject overloads copy those instances into
 * activity and fragment fields through static field-injector helpers. Bus, SharedPreferences,
 * SettingsStore, RegistrationManager, AppDb, ContextProvider and MeasureRepository are created
 * once per graph, while ForestRepository and its three DAOs are built anew on every request.
 */
package app.di;

import app.forest.ui.ForestInfoFieldInjector;
import app.forest.ui.ForestInfoFragment;
import app.forest.ui.FragmentFieldInjector;
import app.forest.ui.MeasureFragment;
import app.forest.ui.WoodEntryFieldInjector;
import app.forest.ui.WoodEntryFragment;
import app.elnetra.ForestRepository;
import app.elnetra.MeasureRepository;
import app.elnetra.RegistrationManager;
import app.elnetra.SettingsStore;
import app.measure.MeasurementFragmentBinder;
import app.measure.MeasurementListFragment;
import app.registration.RegistrationFragment;
import app.registration.RegistrationFragmentInjector;
import app.wood.ui.EditWoodFragment;
import app.wood.ui.EditWoodFragmentFieldInjector;
import app.wood.ui.WoodListFragment;
import app.wood.ui.WoodListFragmentFieldInjector;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableSet;
import com.squareup.otto.Bus;

import context.ContextProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import pl.com.valtator.forest.DrawerActivity;
import pl.com.valtator.forest.NotApp;
import pl.com.valtator.forest.common.db.AppDb;
import pl.com.valtator.forest.common.db.SortymentDao;
import pl.com.valtator.forest.common.db.SpeciesDao;
import pl.com.valtator.forest.common.db.WoodDao;
import pl.com.valtator.forest.common.di.AppModule_ProvideAppDbFactory;
import pl.com.valtator.forest.common.di.AppModule_ProvideBusFactory;
import pl.com.valtator.forest.common.di.AppModule_ProvideContextProviderFactory;
import pl.com.valtator.forest.common.di.AppModule_ProvideDataManagerFactory;
import pl.com.valtator.forest.common.di.AppModule_ProvideDbManagerFactory;
import pl.com.valtator.forest.common.di.AppModule_ProvideRegistrationManagerFactory;
import pl.com.valtator.forest.common.di.AppModule_ProvideSortymentDaoFactory;
import pl.com.valtator.forest.common.di.AppModule_ProvideSpeciesDaoFactory;
import pl.com.valtator.forest.common.di.AppModule_ProvideStateManagerFactory;
import pl.com.valtator.forest.common.di.AppModule_ProvideWoodDaoFactory;
import pl.com.valtator.forest.common.di.AppModule_ProvidesSharedPreferencesFactory;
import pl.com.valtator.forest.edit.EditActivity;
import pl.com.valtator.forest.login.LoginActivity;
import pl.com.valtator.forest.login.LoginActivityInjections;
import pl.com.valtator.forest.login.SplashActivity;
import pl.com.valtator.forest.login.SplashActivityInjections;
import pl.com.valtator.forest.note.NoteActivity;
import pl.com.valtator.forest.settings.ManageSpeciesActivity;
import pl.com.valtator.forest.settings.ManageSpeciesMembersInjector;
import pl.com.valtator.forest.settings.SortymentActivity;
import pl.com.valtator.forest.settings.SortymentMembersInjector;

/**
 * Application component.
 */
public   abstract class AppComponent {

    /**
     * Returns a new Builder on each call, so builders never share state; a graph exists only after
     * setModule and then build.
     */
    public static AppComponent.Builder builder() {
        return new AppComponent.Builder();
    }

    /**
     * Application component builder.
     *
     */
    public static final class Builder {

        /**
         * The single input the whole graph needs: the application Context for SharedPreferences,
         * AppDb and every ForestRepository is taken from this module.
         */
        private ApplicationContextModule module;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull rejects null here, at the call itself rather than later at
         * build; calling again replaces the stored module.
         */
        public AppComponent.Builder setModule(ApplicationContextModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public AppSingletonComponent build() {
            // module is still null here if setModule was never called. It is handed to
            // checkBuilderRequirement before the graph is built.
            Preconditions.checkBuilderRequirement(module, ApplicationContextModule.class);
            // Each build makes a fresh AppComponentImpl with its own memoized providers, so two
            // builds give two separate Bus, AppDb and RegistrationManager instances.
            return new AppComponentImpl(module);
        }
    }

    /**
     * One builder per retained scope. savedStateHandleHolder(...) must supply the holder before
     * build is called.
     */
    private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        /**
         * Root graph shared by every retained scope this builder creates.
         */
        private final AppComponentImpl appComponentImpl;

        private SavedStateHandleHolder savedStateHandleHolder;

        /**
         * Created by AppComponentImpl.retainedComponentBuilder, which passes in its own graph.
         */
        private ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        /**
         * Each build returns a new ActivityRetainedImpl, so each retained scope gets its own
         * lifecycle provider while sharing the app-level graph.
         */
        @Override
        public AppRetainedComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedImpl(appComponentImpl, savedStateHandleHolder);
        }
    }

    /**
     * Retained scope that sits between the app graph and activities: it holds the root graph and
     * one memoized ActivityRetainedLifecycle, and hands itself down as parent to every activity
     * component it builds.
     */
    private static final class ActivityRetainedImpl extends AppRetainedComponent {
        private final AppComponentImpl appComponentImpl;
        /**
         * Always equal to this; passed to child builders and providers as the parent reference.
         */
        private final ActivityRetainedImpl self = this;
        /**
         * Set by initialize during construction, so it is non-null once the constructor returns.
         */
        private Provider lifecycleProvider;

        private ActivityRetainedImpl(AppComponentImpl appComponentImpl,
                SavedStateHandleHolder savedStateHandleHolder) {
            this.appComponentImpl = appComponentImpl;
            initialize(savedStateHandleHolder);
        }

        /**
         * Id-switched provider for this scope; id 0 is its only binding, and initialize wraps it
         * in DoubleCheck.
         */
        private static final class LifecycleProvider implements Provider {
            private final AppComponentImpl appComponentImpl;
            private final ActivityRetainedImpl activityRetainedImpl;
            private final int id;

            LifecycleProvider(AppComponentImpl appComponentImpl, ActivityRetainedImpl activityRetainedImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.activityRetainedImpl = activityRetainedImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                switch (id) {
                    case 0:
                        // Runs once per scope, because the DoubleCheck wrapper caches the first
                        // result.
                        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default:
                        // Reached only for an id other than 0; initialize passes 0, so this branch
                        // runs only if some caller passes a different id.
                        throw new AssertionError(id);
                }
            }
        }

        private void initialize(final SavedStateHandleHolder savedStateHandleHolder) {
            // Assigned once per ActivityRetainedImpl, so every getActivityRetainedLifecycle call in
            // this scope uses the same lifecycleProvider object.
            this.lifecycleProvider =
                    DoubleCheck.provider(new LifecycleProvider(appComponentImpl, self, 0));
        }

        /**
         * Every call gives a new builder bound to this retained scope, so each activity gets its
         * own ActivityInjectorImpl under the same parent.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder(appComponentImpl, self);
        }

        /**
         * The cast is needed because Provider returns Object; the first call creates the lifecycle
         * and later calls return that same object.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) lifecycleProvider.get();
        }
    }

    /**
     * Builder for one activity's injector; it carries the root graph and the retained scope so the
     * injector can reach the shared providers.
     */
    private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedImpl activityRetainedImpl;

        /**
         * Stays null until activity(...) is called. build passes it to checkBuilderRequirement
         * before constructing the injector.
         */
        private Activity activity;

        private ActivityComponentBuilder(
                AppComponentImpl appComponentImpl, ActivityRetainedImpl activityRetainedImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedImpl = activityRetainedImpl;
        }

        /**
         * checkNotNull rejects null here; calling again replaces the stored activity.
         */
        @Override
        public  ActivityComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public AppActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // A new ActivityInjectorImpl is made on each build, even for the same activity.
            return new ActivityInjectorImpl(appComponentImpl, activityRetainedImpl, activity);
        }
    }

    /**
     * Injects activities field by field: each private helper fetches instances from
     * AppComponentImpl's providers and hands them to that activity's static injector. It keeps no
     * per-activity state, so injecting twice sets the same shared instances again, apart from
     * LoginActivity's ForestRepository, which is rebuilt on each call.
     */
    private static final class ActivityInjectorImpl extends AppActivityComponent {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedImpl activityRetainedImpl;
        private final ActivityInjectorImpl self;

        /**
         * DrawerActivity gets four graph-wide instances: the Bus, SharedPreferences, the
         * SettingsStore taken from the state manager provider, and the RegistrationManager.
         */
        private DrawerActivity injectDrawerActivity(DrawerActivity object) {
            DrawerActivityFieldInjector.injectEventBus (
                    object, (Bus) AppComponentImpl.getBusProvider(appComponentImpl).get());
            DrawerActivityFieldInjector.injectPreferences(
                    object, (SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(appComponentImpl).get());
            DrawerActivityFieldInjector.injectSettingsStore(
                    object, (SettingsStore) AppComponentImpl.getStateManagerProvider(appComponentImpl).get());
            DrawerActivityFieldInjector.injectRegistrationManager(
                    object, (RegistrationManager) AppComponentImpl.getRegistrationManagerProvider(appComponentImpl).get());
            return object;
        }

        /**
         * The repository comes from getDbManager rather than from a provider, so every
         * LoginActivity injection builds a new ForestRepository; the session and preferences are
         * the shared instances.
         */
        private LoginActivity injectLoginActivity(LoginActivity object) {
            LoginActivityInjections.injectRepository(object, AppComponentImpl.getDbManager(appComponentImpl));
            LoginActivityInjections.injectSession(object, (RegistrationManager) AppComponentImpl.getRegistrationManagerProvider(appComponentImpl).get());
            LoginActivityInjections.injectPreferences(object, (SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(appComponentImpl).get());
            return object;
        }

        /**
         * ManageSpeciesActivity and SortymentActivity receive the very same MeasureRepository and
         * Bus objects, so both hold one data manager and one bus.
         */
        private ManageSpeciesActivity injectManageSpeciesActivity(ManageSpeciesActivity object) {
            ManageSpeciesMembersInjector.injectRepository (object, (MeasureRepository) AppComponentImpl.getDataManagerProvider(appComponentImpl).get());
            ManageSpeciesMembersInjector.injectEventBus (object, (Bus) AppComponentImpl.getBusProvider(appComponentImpl).get());
            return object;
        }

        private SortymentActivity injectSortymentActivity(SortymentActivity object) {
            SortymentMembersInjector.injectRepository (object, (MeasureRepository) AppComponentImpl.getDataManagerProvider(appComponentImpl).get());
            SortymentMembersInjector.injectEventBus (object, (Bus) AppComponentImpl.getBusProvider(appComponentImpl).get());
            return object;
        }

        /**
         * SplashActivity needs only the shared RegistrationManager.
         */
        private SplashActivity injectSplashActivity(SplashActivity object) {
            SplashActivityInjections.injectSession (object, (RegistrationManager) AppComponentImpl.getRegistrationManagerProvider(appComponentImpl).get());
            return object;
        }

        /**
         * Keeps the parents so that fragmentComponentBuilder can pass them on; self always equals
         * this.
         */
        private ActivityInjectorImpl(
                AppComponentImpl appComponentImpl,
                ActivityRetainedImpl activityRetainedImpl,
                Activity activity) {
            this.self = this;
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedImpl = activityRetainedImpl;
        }

        /**
         * Java picks each inject overload by the argument's static type, and each one forwards to
         * the matching private helper.
         */
        @Override
        public void inject(LoginActivity arg0) {
            injectLoginActivity(arg0);
        }

        @Override
        public void inject(ManageSpeciesActivity arg0) {
            injectManageSpeciesActivity(arg0);
        }

        @Override
        public void inject(NoteActivity arg0) {
        }

        @Override
        public void inject(DrawerActivity arg0) {
            injectDrawerActivity(arg0);
        }

        @Override
        public void inject(SortymentActivity arg0) {
            injectSortymentActivity(arg0);
        }

        @Override
        public void inject(EditActivity arg0) {

        }

        @Override
        public void inject(SplashActivity arg0) {
            injectSplashActivity(arg0);
        }

        /**
         * Passes this activity component as the parent, so fragments built here share this
         * activity's retained scope and the app graph.
         */
        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder(appComponentImpl, activityRetainedImpl, self);
        }
    }

    /**
     * Builder for one fragment's injector under a given activity component.
     */
    private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedImpl activityRetainedImpl;
        private final ActivityInjectorImpl activityInjectorImpl;
        /**
         * Null until fragment(...) is called; checkNotNull rejects a null fragment at that call.
         */
        private Fragment fragment;

        private FragmentComponentBuilder(
                AppComponentImpl appComponentImpl,
                ActivityRetainedImpl activityRetainedImpl,
                ActivityInjectorImpl activityInjectorImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedImpl = activityRetainedImpl;
            this.activityInjectorImpl = activityInjectorImpl;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public AppFragmentComponent build() {
            // build hands the fragment to checkBuilderRequirement before constructing, so
            // fragment(...) must come first.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentInjectorImpl(
                    appComponentImpl, activityRetainedImpl, activityInjectorImpl, fragment);
        }
    }

    /**
     * Injects fragments the way ActivityInjectorImpl injects activities: each helper pulls
     * instances from the app graph's providers and passes them to a static field injector. The
     * retained and activity references are kept only as parents, and no dependency here is
     * fragment-scoped.
     */
    private static final class FragmentInjectorImpl extends AppFragmentComponent {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedImpl activityRetainedImpl;

        private final ActivityInjectorImpl activityInjectorImpl;

        private final FragmentInjectorImpl self;

        /**
         * Records the parent chain; self always equals this.
         */
        private FragmentInjectorImpl(
                AppComponentImpl appComponentImpl,
                ActivityRetainedImpl activityRetainedImpl,
                ActivityInjectorImpl activityInjectorImpl,
                Fragment fragment) {
            this.self = this;
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedImpl = activityRetainedImpl;
            this.activityInjectorImpl = activityInjectorImpl;
        }

        /**
         * Two repositories land in the same fragment: a new ForestRepository from getDbManager,
         * and the shared MeasureRepository, which was built once from its own ForestRepository.
         * For example, two MeasurementListFragment injections create two ForestRepository
         * instances but share one MeasureRepository.
         */
        private MeasurementListFragment injectMeasurementListFragment(MeasurementListFragment arg1) {
            MeasurementFragmentBinder.setRepository(
                    arg1, AppComponentImpl.getDbManager(appComponentImpl));
            MeasurementFragmentBinder.setMeasureRepository(
                    arg1, (MeasureRepository) AppComponentImpl.getDataManagerProvider(appComponentImpl).get());
            MeasurementFragmentBinder.setUnitProvider(
                    arg1, (SettingsStore) AppComponentImpl.getStateManagerProvider(appComponentImpl).get());
            return arg1;
        }

        /**
         * Receives the shared MeasureRepository and RegistrationManager.
         */
        private MeasureFragment injectMeasureFragment(MeasureFragment arg1) {
            FragmentFieldInjector.setRepository(
                    arg1, (MeasureRepository) AppComponentImpl.getDataManagerProvider(appComponentImpl).get());
            FragmentFieldInjector.setSession(
                    arg1, (RegistrationManager) AppComponentImpl.getRegistrationManagerProvider(appComponentImpl).get());
            return arg1;
        }

        /**
         * Handles forest.ui.MeasureFragment, a different type from the
         * app.forest.ui.MeasureFragment above; its setters come from
         * forest.ui.FragmentFieldInjector, and it gets MeasureRepository, SettingsStore and Bus.
         */
        private forest.ui.MeasureFragment injectOverviewFragment(forest.ui.MeasureFragment arg1) {
            forest.ui.FragmentFieldInjector.setMeasureRepository(
                    arg1, (MeasureRepository) AppComponentImpl.getDataManagerProvider(appComponentImpl).get());
            forest.ui.FragmentFieldInjector.setSettingsStore(
                    arg1, (SettingsStore) AppComponentImpl.getStateManagerProvider(appComponentImpl).get());
            forest.ui.FragmentFieldInjector.setEventBus(arg1, (Bus) AppComponentImpl.getBusProvider(appComponentImpl).get());
            return arg1;
        }

        /**
         * The SettingsStore passed in as app settings is the state manager instance shared across
         * the graph.
         */
        private WoodListFragment injectWoodListFragment(WoodListFragment arg1) {
            WoodListFragmentFieldInjector.injectWoodRepository(
                    arg1, (MeasureRepository) AppComponentImpl.getDataManagerProvider(appComponentImpl).get());
            WoodListFragmentFieldInjector.injectAppSettings(
                    arg1, (SettingsStore) AppComponentImpl.getStateManagerProvider(appComponentImpl).get());
            return arg1;
        }

        /**
         * Like MeasurementListFragment, it gets a fresh ForestRepository as its wood repository,
         * plus the shared MeasureRepository as its sortiment repository and the shared
         * SettingsStore.
         */
        private EditWoodFragment injectEditWoodFragment(EditWoodFragment arg1) {
            EditWoodFragmentFieldInjector.injectWoodRepository(
                    arg1, AppComponentImpl.getDbManager(appComponentImpl));
            EditWoodFragmentFieldInjector.injectSortimentRepository(
                    arg1, (MeasureRepository) AppComponentImpl.getDataManagerProvider(appComponentImpl).get());
            EditWoodFragmentFieldInjector.injectAppSettings(
                    arg1, (SettingsStore) AppComponentImpl.getStateManagerProvider(appComponentImpl).get());
            return arg1;
        }

        /**
         * Needs only the shared MeasureRepository.
         */
        private ForestInfoFragment injectForestInfoFragment(ForestInfoFragment arg1) {
            ForestInfoFieldInjector.setRepository(
                    arg1, (MeasureRepository) AppComponentImpl.getDataManagerProvider(appComponentImpl).get());
            return arg1;
        }

        /**
         * Takes five shared instances: MeasureRepository, Bus, SharedPreferences, the
         * SettingsStore as unit source and the RegistrationManager as session state.
         */
        private WoodEntryFragment injectWoodEntryFragment(WoodEntryFragment arg1) {
            WoodEntryFieldInjector.setRepository(
                    arg1, (MeasureRepository) AppComponentImpl.getDataManagerProvider(appComponentImpl).get());
            WoodEntryFieldInjector.setEventBus(
                    arg1, (Bus) AppComponentImpl.getBusProvider(appComponentImpl).get());
            WoodEntryFieldInjector.setPreferences(
                    arg1, (SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(appComponentImpl).get());
            WoodEntryFieldInjector.setUnitSource(
                    arg1, (SettingsStore) AppComponentImpl.getStateManagerProvider(appComponentImpl).get());
            WoodEntryFieldInjector.setSessionState(
                    arg1, (RegistrationManager) AppComponentImpl.getRegistrationManagerProvider(appComponentImpl).get());
            return arg1;
        }

        /**
         * The Bus and RegistrationManager here are the same instances that DrawerActivity and
         * SplashActivity receive.
         */
        private RegistrationFragment injectRegistrationFragment(RegistrationFragment object) {
            RegistrationFragmentInjector.injectEventBus(object, (Bus) AppComponentImpl.getBusProvider(appComponentImpl).get());
            RegistrationFragmentInjector.injectRegistrationManager(object, (RegistrationManager) AppComponentImpl.getRegistrationManagerProvider(appComponentImpl).get());
            return object;
        }

        @Override
        public void inject(MeasurementListFragment arg0) {
            injectMeasurementListFragment(arg0);
        }

        @Override
        public void inject(RegistrationFragment arg0) {
            injectRegistrationFragment(arg0);
        }

        /**
         * The parameter is forest.ui.MeasureFragment, so Java selects this overload rather than
         * the app.forest.ui one below, based on the declared type at the call.
         */
        @Override
        public void inject(forest.ui.MeasureFragment arg0) {
            injectOverviewFragment(arg0);
        }

        @Override
        public void inject(MeasureFragment arg0) {
            injectMeasureFragment(arg0);
        }

        @Override
        public void inject(WoodEntryFragment arg0) {
            injectWoodEntryFragment(arg0);
        }

        @Override
        public void inject(EditWoodFragment arg0) {
            injectEditWoodFragment(arg0);
        }

        @Override
        public void inject(ForestInfoFragment arg0) {
            injectForestInfoFragment(arg0);
        }

        @Override
        public void inject(WoodListFragment arg0) {
            injectWoodListFragment(arg0);
        }
    }

    /**
     * Root graph. Its seven Provider fields are set once in initialize, and each wraps a
     * SwitchingProvider id in DoubleCheck, so a binding is created on its first get and then
     * reused for the graph's lifetime. ForestRepository and the DAOs have no provider, so they are
     * rebuilt on each request.
     */
    private static final class AppComponentImpl extends AppSingletonComponent {

        /**
         * Source of the application Context for SharedPreferences (id 1), AppDb (id 4) and every
         * ForestRepository.
         */
        private final ApplicationContextModule appModule;

        /**
         * Always equal to this; passed to SwitchingProvider and the retained builder as the graph
         * reference.
         */
        private final AppComponentImpl self =this ;

        /**
         * The provider fields hold Object-typed memoizing providers, so callers cast get() to the
         * binding type, for example Bus for busProvider.
         */
        private Provider busProvider;

        private Provider sharedPreferencesProvider;

        /**
         * Every caller casts its result to SettingsStore.
         */
        private Provider stateManagerProvider;

        private Provider registrationManagerProvider;

        private Provider appDbProvider;

        private Provider contextProviderProvider;

        /**
         * Yields the MeasureRepository. Its first get builds a ForestRepository through
         * getDbManager, which in turn resolves the RegistrationManager, AppDb and ContextProvider
         * providers.
         */
        private Provider dataManagerProvider;

        /**
         * Builds a new ForestRepository on every call from the application Context, the shared
         * RegistrationManager and ContextProvider, and three DAOs made from the one cached AppDb;
         * two calls give two repositories while AppDb is still created only once.
         */
        private ForestRepository createDbManager() {
            return AppModule_ProvideDbManagerFactory.provideDbManager(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), (RegistrationManager) registrationManagerProvider.get(),
                    createWoodDao(),
                    createSortymentDao(),
                    createSpeciesDao(),
                    (ContextProvider) contextProviderProvider.get());
        }

        /**
         * Only wraps providers, so nothing is created here. Each SwitchingProvider reads the graph
         * lazily, so the order of these assignments does not affect construction, but every field
         * must be set before the first get.
         */
        private void initialize(final ApplicationContextModule appModuleParam) {
            this.busProvider = DoubleCheck.provider(new SwitchingProvider(self, 0));
            this.sharedPreferencesProvider =    DoubleCheck.provider(new SwitchingProvider(self, 1));
            this.stateManagerProvider =  DoubleCheck.provider((new SwitchingProvider(self, 2)));
            this.registrationManagerProvider = DoubleCheck.provider((new SwitchingProvider(self, 3)));
            this.appDbProvider = DoubleCheck.provider((new SwitchingProvider(self, 4)));
            this.contextProviderProvider = DoubleCheck.provider((new SwitchingProvider(self, 5)));
            this.dataManagerProvider = DoubleCheck.provider((new SwitchingProvider(self, 6)));

        }

        /**
         * appModule is assigned before initialize runs, so providers 1 and 4 can read it through
         * getAppModule when they are first resolved.
         */
        private AppComponentImpl(ApplicationContextModule appModuleParam) {
            this.appModule = appModuleParam;
            initialize(appModuleParam);
        }

        @Override
        public void inject(NotApp app) {

        }

        /**
         * Returns an empty ImmutableSet on every call.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        /**
         * Each call starts a new retained scope bound to this graph.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilder(self);
        }

        /**
         * Static entry point used by the injectors and by SwitchingProvider id 6; it delegates to
         * createDbManager and so never caches its result.
         */
        private static ForestRepository getDbManager(AppComponentImpl impl) {
            return impl.createDbManager();
        }

        /**
         * Each DAO factory receives the memoized AppDb, so all DAOs from one graph share a single
         * database instance.
         */
        private SortymentDao createSortymentDao() {
            return AppModule_ProvideSortymentDaoFactory.provideSortymentDao((AppDb) appDbProvider.get());
        }

        private SpeciesDao createSpeciesDao() {
            return AppModule_ProvideSpeciesDaoFactory.provideSpeciesDao((AppDb) appDbProvider.get());
        }

        private WoodDao createWoodDao() {
            return AppModule_ProvideWoodDaoFactory.provideWoodDao((AppDb) appDbProvider.get());
        }

        /**
         * One class serves all seven app bindings; the id chosen in initialize decides which
         * factory get calls.
         */
        private static final class SwitchingProvider implements Provider {
            private final AppComponentImpl appComponentImpl;

            private final int id;

            SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.id = id;
            }

            /**
             * Maps ids to bindings: 0 Bus, 1 SharedPreferences, 2 state manager, 3
             * RegistrationManager, 4 AppDb, 5 ContextProvider, 6 data manager. Since each instance
             * is reachable only through its DoubleCheck wrapper, each case runs at most once per
             * graph.
             */
            @Override
            public Object get() {
                switch (id) {
                    case 0:

                        return AppModule_ProvideBusFactory.provideBus();

                    case 1:

                        return AppModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(
                                AppComponentImpl.getAppModule(appComponentImpl)));

                    case 2:

                        return AppModule_ProvideStateManagerFactory.provideStateManager();

                    case 3:

                        return AppModule_ProvideRegistrationManagerFactory.provideRegistrationManager();

                    case 4:

                        return AppModule_ProvideAppDbFactory.provideAppDb(ApplicationContextModule_ProvideContextFactory.provideContext(
                                AppComponentImpl.getAppModule(appComponentImpl)));

                    case 5:

                        return AppModule_ProvideContextProviderFactory.provideContextProvider();

                    case 6:

                        // Resolving id 6 pulls in ids 3, 4 and 5 through createDbManager, so the
                        // first MeasureRepository request also creates the RegistrationManager,
                        // AppDb and ContextProvider if they do not exist yet.
                        return AppModule_ProvideDataManagerFactory.provideDataManager(AppComponentImpl.getDbManager(
                                appComponentImpl));

                    default:
                        // initialize creates only ids 0 to 6; any other id ends here.
                        throw new AssertionError(id);
                }
            }
        }

        /**
         * These static accessors let the other nested classes read this graph's fields; the
         * provider getters return the stored DoubleCheck wrappers, not new providers.
         */
        private static ApplicationContextModule getAppModule(AppComponentImpl appComponentImpl) {
            return appComponentImpl.appModule;
        }
        private static Provider getBusProvider(AppComponentImpl impl) {
         return    impl.busProvider;
        }
        private static Provider getDataManagerProvider(AppComponentImpl impl) {
            return    impl.dataManagerProvider;
        }
        private static Provider getRegistrationManagerProvider(AppComponentImpl impl) {
            return    impl.registrationManagerProvider;
        }
        private static Provider getStateManagerProvider(AppComponentImpl impl) {
            return    impl.stateManagerProvider;
        }

        private static Provider getSharedPreferencesProvider(AppComponentImpl impl) {
            return    impl.sharedPreferencesProvider;
        }
    }


}
