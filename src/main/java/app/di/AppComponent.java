/*
 * Builds and holds the application-wide object graph: the constructor turns five AppModule
 * instances and the CosmosApplication into provider fields, each built from providers assigned
 * earlier, and injectMembers then copies a few of them into the application object. Two bindings,
 * mainMenuProvider and navigationProvider, start as empty DependencyFactory placeholders. Other
 * factories receive them first, and their delegates are filled later in the constructor, which
 * lets the graph hold a dependency cycle. The three ServiceProvider fields are keyed in
 * injectorMap by MainActivity, BeggarAlarmReceiver and PackScopeKey and become the application's
 * injectors. Many later fields are second names for providers built earlier rather than new
 * bindings.
 */
package app.di;

import app.cynelix.SingletonFactory;
import app.tutorial.DependencyFactory;
import app.cynelix.ModelFactory;
import app.cynelix.core.ComponentFactory;
import app.cynelix.core.EventLogger;
import app.cynelix.core.PackFactory;
import app.cynelix.core.PackSession;
import app.cynelix.core.ProviderFactory;
import app.cynelix.core.NotificationHelper;
import app.inject.MapFactory;
import app.inject.MembersInjector;
import app.inject.Provider;
import app.inject.util.InstanceProvider;
import app.inject.util.Singletons;
import util.TextRange;
import app.tutorial.BindingFactory;
import app.tutorial.EmptyFactory;
import modules.AppModule;
import app.tutorial.ModuleFactory;
import app.tutorial.ProvidesFactory;
import app.work.PackScopeKey;

import cos.mos.cynelix.CosmosApplication;
import cos.mos.cynelix.MainActivity;
import cos.mos.cynelix.receivers.BeggarAlarmReceiver;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class AppComponent implements MembersInjector {
    /**
     * These three are built in field initializers, which run before the constructor body, so each
     * ServiceProvider receives this component while every provider below is still unassigned. The
     * integer 0, 1 or 2 is all that tells them apart, and injectorMap maps them to MainActivity,
     * BeggarAlarmReceiver and PackScopeKey in that order.
     */
    public final ServiceProvider mainActivityProvider = new ServiceProvider(this, 0);
    public final ServiceProvider beggarAlarmProvider = new ServiceProvider(this, 1);
    public final ServiceProvider workerProvider = new ServiceProvider(this, 2);
    public final Provider applicationProvider;
    public final Provider soundProvider;
    public final Provider preferenceProvider;
    public final Provider fragmentProvider;
    /**
     * Typed as DependencyFactory and not wrapped in Singletons.provider, because the constructor
     * writes its delegate after handing it to other factories; navigationProvider below is treated
     * the same way.
     */
    public final DependencyFactory mainMenuProvider;
    public final DependencyFactory navigationProvider;
    public final Provider sessionProvider;
    public final Provider audioProvider;
    public final Provider trackProvider;
    public final Provider padProvider;
    public final Provider storageProvider;
    public final Provider handlerProvider;
    public final Provider loaderProvider;
    public final Provider viewModelFactoryProvider;
    public final Provider adsProvider;
    public final Provider timerProvider;
    public final Provider packStoreProvider;
    public final Provider singletonProvider;
    public final Provider analyticsProvider;
    public final Provider tutorialRepositoryProvider;
    public final Provider eventLoggerProvider;
    public final Provider tutorialStateProvider;
    /**
     * Kept as a plain ComponentFactory rather than a wrapped Provider; it is built from module5
     * with storageProvider and padProvider and passed on to the ModelFactory behind cacheProvider.
     */
    public final ComponentFactory connectivityFactory;
    public final Provider cacheProvider;
    public final Provider dialogProvider;
    public final Provider downloadProvider;
    public final Provider pathProvider;
    public final Provider storageRootProvider;
    public final Provider networkProvider;
    public final Provider recordRepositoryProvider;
    public final Provider packsDocProvider;
    public final Provider trackListProvider;
    public final Provider activityProvider;
    public final Provider bundleProvider;
    public final Provider boolProvider;
    /*
     * The subcomponents read several providers above under other names; these fields hand them on.
     */
    public final ServiceProvider mainActivityInjector = mainActivityProvider;
    public final ServiceProvider beggarAlarmInjector = beggarAlarmProvider;
    public final ServiceProvider workerInjector = workerProvider;
    /** PadPlayer. */
    public final Provider padPlayerProvider;
    public final Provider tutorialProvider;
    /** The music caching proxy. */
    public final Provider packSelectorProvider;
    public final Provider dataProvider;
    /** PackStatsRepository. */
    public final Provider pageRepositoryProvider;
    public final Provider packRepositoryProvider;
    /** StoreHolder. */
    public final Provider pageStateProvider;
    public final Provider packLoaderProvider;
    /** Recorder. */
    public final Provider pageProvider;
    public final Provider sampleProvider;
    /** RecordRepository. */
    public final Provider packListProvider;
    public final Provider resolverProvider;
    /** TutorialSession. */
    public final Provider recordProvider;
    public final Provider uriProvider;
    /** SegmentScheduler. */
    public final Provider fileProvider;
    /** DeviceInfo. */
    public final Provider loopProvider;
    public final Provider packsSourceProvider;
    public final Provider repositoryHolderProvider;
    public final Provider repositoryHandleProvider;
    public final Provider reminderSchedulerProvider;
    public final Provider resourceRepositoryProvider;
    public final Provider ratingPromptProvider;

    /**
     * Arguments go by position: module feeds only viewModelFactoryProvider, module2 only
     * soundProvider, module3 every ProvidesFactory, module4 only storageRootProvider, and module5
     * storageProvider, connectivityFactory and the cache factory. Each statement below can use
     * only fields assigned above it, so before reordering statements check what each factory
     * receives.
     */
    public AppComponent(AppModule module, AppModule module2, AppModule module3, AppModule module4, AppModule module5, CosmosApplication cosmosApplication) {
        // The application instance is checked before anything is built, since applicationProvider
        // wraps it and most bindings below take applicationProvider as an argument.
        TextRange.checkNotNull(cosmosApplication, "instance cannot be null");
        this.applicationProvider = Singletons.provider(new InstanceProvider(cosmosApplication));
        this.soundProvider = Singletons.provider(new BindingFactory(module2, 0));
        this.preferenceProvider = Singletons.provider(new ProvidesFactory(module3, this.applicationProvider, 0));
        this.fragmentProvider = Singletons.provider(new ProviderFactory(this.applicationProvider, this.preferenceProvider, 0));
        // Both placeholders are created empty because of a cycle. sessionProvider and the
        // navigation delegate need them, the navigation delegate reaches mainMenuProvider through
        // padProvider and trackProvider, and the main-menu delegate takes navigationProvider back
        // as an argument.
        this.mainMenuProvider = new DependencyFactory();
        this.navigationProvider = new DependencyFactory();
        this.sessionProvider = Singletons.provider(new PackFactory(this.applicationProvider, this.navigationProvider, this.soundProvider, this.fragmentProvider, 2));
        // sessionPreferences is a local binding that only audioProvider receives; it is not stored
        // in a field of its own.
        Provider sessionPreferences = Singletons.provider(new ProvidesFactory(module3, this.preferenceProvider, 4));
        this.audioProvider = Singletons.provider(new ProviderFactory(this.sessionProvider, sessionPreferences, 6));
        this.trackProvider = Singletons.provider(new ComponentFactory(this.applicationProvider, this.mainMenuProvider, this.audioProvider, 2));
        this.padProvider = Singletons.provider(new ProviderFactory(this.fragmentProvider, this.trackProvider, 4));
        this.storageProvider = Singletons.provider(new BindingFactory(module5, 2));
        // Filling the navigation placeholder has to wait until padProvider and storageProvider
        // exist, because its delegate is built from them.
        DependencyFactory navigation = this.navigationProvider;
        Provider navigationDelegate = Singletons.provider(new PackFactory(this.applicationProvider, this.soundProvider, this.padProvider, this.storageProvider, 0));
        // The delegate may only be set once.
        if (navigation.delegate != null) {
            throw new IllegalStateException();
        }
        navigation.delegate = navigationDelegate;
        this.handlerProvider = Singletons.provider(new DependencyFactory(this.applicationProvider, 12));
        this.loaderProvider = Singletons.provider(new DependencyFactory(this.handlerProvider, 13));
        // This index-3 ServiceProvider lives only inside the view-model factory binding and is not
        // one of the three entries injectorMap returns.
        ServiceProvider viewModelSwitch = new ServiceProvider(this, 3);
        this.viewModelFactoryProvider = Singletons.provider(new ModuleFactory(module, viewModelSwitch, 1));
        // adPreferences and adSettings are intermediate bindings used only to build adsProvider.
        Provider adPreferences = Singletons.provider(new ProvidesFactory(module3, this.preferenceProvider, 1));
        Provider adSettings = Singletons.provider(new ProviderFactory(this.preferenceProvider, adPreferences, 5));
        this.adsProvider = Singletons.provider(new DependencyFactory(adSettings, 7));
        this.timerProvider = Singletons.provider(new ComponentFactory(this.loaderProvider, this.viewModelFactoryProvider, this.adsProvider, 1));
        this.packStoreProvider = Singletons.provider(new ProvidesFactory(module3, this.preferenceProvider, 3));
        this.singletonProvider = Singletons.provider(SingletonFactory.INSTANCE);
        this.analyticsProvider = Singletons.provider(new ComponentFactory(this.packStoreProvider, this.singletonProvider, this.navigationProvider, 3));
        // The main-menu placeholder is filled only after timerProvider and analyticsProvider
        // exist. By then sessionProvider and trackProvider already hold this same object, whose
        // delegate field is set here.
        DependencyFactory mainMenu = this.mainMenuProvider;
        Provider mainMenuDelegate = Singletons.provider(new PackFactory(this.navigationProvider, this.timerProvider, this.applicationProvider, this.analyticsProvider, 1));
        if (mainMenu.delegate != null) {
            throw new IllegalStateException();
        }
        mainMenu.delegate = mainMenuDelegate;
        this.tutorialRepositoryProvider = Singletons.provider(new DependencyFactory(this.applicationProvider, 9));
        this.eventLoggerProvider = Singletons.provider(new ProviderFactory(this.applicationProvider, this.fragmentProvider, 2));
        this.tutorialStateProvider = Singletons.provider(new ProviderFactory(this.applicationProvider, this.tutorialRepositoryProvider, 1));
        this.connectivityFactory = new ComponentFactory(module5, this.storageProvider, this.padProvider);
        // dateProvider and cacheFactory below are local bindings, passed into cacheProvider and
        // downloadProvider respectively.
        Provider dateProvider = Singletons.provider(new DependencyFactory(this.applicationProvider, 16));
        this.cacheProvider = Singletons.provider(new ModelFactory(this.applicationProvider, this.connectivityFactory, this.soundProvider, dateProvider, this.fragmentProvider, 0));
        this.dialogProvider = Singletons.provider(new DependencyFactory(this.applicationProvider, 10));
        DependencyFactory cacheFactory = new DependencyFactory(module5, this.cacheProvider);
        this.downloadProvider = Singletons.provider(new ComponentFactory(this.packStoreProvider, cacheFactory, this.navigationProvider, 4));
        this.pathProvider = Singletons.provider(new DependencyFactory(this.navigationProvider, 6));
        this.storageRootProvider = Singletons.provider(new ModuleFactory(module4, this.applicationProvider, 0));
        this.networkProvider = Singletons.provider(new ProvidesFactory(module3, this.preferenceProvider, 2));
        // packSource is reached only through recordRepositoryProvider.
        Provider packSource = Singletons.provider(new DependencyFactory(this.applicationProvider, 11));
        this.recordRepositoryProvider = Singletons.provider(new ComponentFactory(this.networkProvider, packSource, this.preferenceProvider, 5));
        this.packsDocProvider = Singletons.provider(new ProviderFactory(this.singletonProvider, this.fragmentProvider, 3));
        this.trackListProvider = Singletons.provider(new DependencyFactory(this.padProvider, 1));
        // padTracks is an intermediate binding over padProvider that only activityProvider uses,
        // while trackListProvider and bundleProvider read padProvider directly with other
        // integers.
        Provider padTracks = Singletons.provider(new DependencyFactory(this.padProvider, 0));
        this.activityProvider = Singletons.provider(new DependencyFactory(padTracks, 4));
        this.bundleProvider = Singletons.provider(new DependencyFactory(this.padProvider, 5));
        this.boolProvider = Singletons.provider(EmptyFactory.INSTANCE);
        // From here on no new binding is created: each field is a second name for a provider built
        // above. For example, padPlayerProvider, tutorialProvider and timerProvider are one
        // object, so changing timerProvider's factory changes all three.
        this.padPlayerProvider = this.timerProvider;
        this.tutorialProvider = this.timerProvider;
        this.packSelectorProvider = this.storageRootProvider;
        this.dataProvider = this.storageRootProvider;
        this.pageRepositoryProvider = this.downloadProvider;
        this.packRepositoryProvider = this.downloadProvider;
        this.pageStateProvider = this.pathProvider;
        this.packLoaderProvider = this.pathProvider;
        this.pageProvider = this.viewModelFactoryProvider;
        this.sampleProvider = this.viewModelFactoryProvider;
        this.packListProvider = this.recordRepositoryProvider;
        this.resolverProvider = this.recordRepositoryProvider;
        this.recordProvider = this.packsDocProvider;
        this.uriProvider = this.packsDocProvider;
        this.fileProvider = this.adsProvider;
        this.loopProvider = this.singletonProvider;
        this.packsSourceProvider = this.activityProvider;
        this.repositoryHolderProvider = this.bundleProvider;
        this.repositoryHandleProvider = this.trackListProvider;
        this.reminderSchedulerProvider = this.tutorialStateProvider;
        this.resourceRepositoryProvider = this.cacheProvider;
        this.ratingPromptProvider = this.dialogProvider;
    }

    /**
     * Each call creates a new ApplicationComponentFactory.
     */
    public static ApplicationComponentFactory builder() {
        return new ApplicationComponentFactory();
    }

    /**
     * Keys are the Class objects MainActivity, BeggarAlarmReceiver and PackScopeKey, and values
     * are the three ServiceProvider fields. Every call therefore puts three entries, so the
     * emptyMap branch is not taken, and the result is wrapped so callers cannot add entries.
     */
    public final Map injectorMap() {
        Map map = com.facebook.imagepipeline.nativecode.b_2.m(3);
        map.put(MainActivity.class, this.mainActivityProvider);
        map.put(BeggarAlarmReceiver.class, this.beggarAlarmProvider);
        map.put(PackScopeKey.class, this.workerProvider);
        return map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
    }

    @Override
    public final void injectMembers(Object obj) {
        // The argument must be the CosmosApplication; any other object fails this cast with
        // ClassCastException before a field is written.
        CosmosApplication cosmosApplication = (CosmosApplication) obj;
        // mainActivityInjector, beggarAlarmInjector and workerInjector each get their own
        // MapFactory over a freshly built injectorMap, paired with an empty second map, so all
        // three hold the same three entries.
        Map map = injectorMap();
        Map map2 = Collections.emptyMap();
        cosmosApplication.mainActivityInjector = new MapFactory(map, map2);
        Map map3 = injectorMap();
        Map map4 = Collections.emptyMap();
        cosmosApplication.beggarAlarmInjector = new MapFactory(map3, map4);
        // Class-name keyed copies of the injector map are built here and not kept.
        Map map5 = injectorMap();
        Map map6 = Collections.emptyMap();
        if (!map5.isEmpty()) {
            int size = map5.size();
            Map map7 = com.facebook.imagepipeline.nativecode.b_2.m(map6.size() + size);
            map7.putAll(map6);
            for (Map.Entry entry : (Set<Map.Entry>) map5.entrySet()) {
                map7.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(map7);
        }
        Map map8 = injectorMap();
        Map map9 = Collections.emptyMap();
        if (!map8.isEmpty()) {
            int size = map8.size();
            Map map10 = com.facebook.imagepipeline.nativecode.b_2.m(map9.size() + size);
            map10.putAll(map9);
            for (Map.Entry entry : (Set<Map.Entry>) map8.entrySet()) {
                map10.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(map10);
        }
        Map map11 = injectorMap();
        Map map12 = Collections.emptyMap();
        if (!map11.isEmpty()) {
            int size = map11.size();
            Map map13 = com.facebook.imagepipeline.nativecode.b_2.m(map12.size() + size);
            map13.putAll(map12);
            for (Map.Entry entry : (Set<Map.Entry>) map11.entrySet()) {
                map13.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(map13);
        }
        cosmosApplication.workerInjectorEnabled = false;
        Map map14 = injectorMap();
        Map map15 = Collections.emptyMap();
        cosmosApplication.workerInjector = new MapFactory(map14, map15);
        // These get calls run only after the constructor has set both placeholder delegates, so
        // mainMenuProvider is read here with its delegate already in place.
        cosmosApplication.applicationPackSession = (PackSession) this.mainMenuProvider.get();
        cosmosApplication.tutorialCallback = (NotificationHelper) this.tutorialRepositoryProvider.get();
        cosmosApplication.eventLogger = (EventLogger) this.eventLoggerProvider.get();
    }
}
