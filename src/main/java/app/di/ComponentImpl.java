/*
 * Builds the fragment-level graph that hangs off a MainComponent and its parent AppComponent. The
 * MainComponent constructor derives eight bindings from the parent's providers, plus three
 * SwitchingProviders that point back at this instance. injectorMap combines the parent's three
 * class-keyed providers, nine fragment providers from MainComponent and those three
 * SwitchingProviders into a MapFactory, which injectMembers hands to a PersonalFragment together
 * with an AdController. All fields are typed Object and cast where used, so injectorMap and
 * injectMembers need an instance whose fields hold what the MainComponent constructor stores. The
 * other two constructors only fill placeholder holders or copy a ComponentBuilder's fields.
 */
package app.di;

import app.base.BaseHolder;
import app.tutorial.DependencyFactory;
import app.cynelix.ModelFactory;
import app.cynelix.core.AdController;
import app.cynelix.core.ComponentFactory;
import app.cynelix.core.PackFactory;
import app.cynelix.viewmodel2.ViewModelFactory;
import app.holders.ComponentBuilder;
import app.holders.DelegateHolder;
import app.holders.FragmentFactory;
import app.holders.ScaleHolder;
import app.holders.Subject;
import app.inject.MapFactory;
import app.inject.MembersInjector;
import app.inject.Provider;
import app.inject.util.Singletons;
import app.tutorial.TutorialFactory;
import app.tutorial2.GridFragment;
import app.tutorial2.PackListFragment;
import app.tutorial2.PadsFragment;
import app.work.PackScopeKey;

import cos.mos.cynelix.MainActivity;
import cos.mos.cynelix.receivers.BeggarAlarmReceiver;
import cos.mos.cynelix.views.DebugFragment;
import cos.mos.cynelix.views.LooperFragment;
import cos.mos.cynelix.views.MainFragment;
import cos.mos.cynelix.views.PacksFragment;
import cos.mos.cynelix.views.PersonalFragment;
import cos.mos.cynelix.views.PreferenceFragment;
import cos.mos.cynelix.views.TutorialCompletedFragment;
import cos.mos.cynelix.views.TutorialFragment;
import cos.mos.cynelix.views.TutorialListFragment;

import java.util.Collections;
import java.util.Map;

public final class ComponentImpl implements MembersInjector {
    /**
     * Holds the MainComponent this instance hangs off; that object's parentComponent field in turn
     * reaches the AppComponent.
     */
    public Object appComponent;
    public Object beggarAlarmProvider;
    public Object fragmentProvider;
    public Object looperProvider;
    public Object mainActivityProvider;
    public Object packsProvider;
    public Object personalProvider;
    public Object preferenceProvider;
    public Object tutorialListProvider;
    public Object tutorialProvider;
    public Object viewModelProvider;
    public Object workerProvider;

    /**
     * Fills every field with a fresh DelegateHolder, ScaleHolder or Subject and reads nothing from
     * a parent component.
     */
    public ComponentImpl() {
        mainActivityProvider = new DelegateHolder();
        beggarAlarmProvider = new DelegateHolder();
        workerProvider = new DelegateHolder();
        viewModelProvider = new DelegateHolder();
        fragmentProvider = new ScaleHolder(0.0f);
        packsProvider = new ScaleHolder(0.0f);
        looperProvider = new ScaleHolder(0.0f);
        personalProvider = new ScaleHolder(0.0f);
        tutorialListProvider = new Subject();
        tutorialProvider = new Subject();
        preferenceProvider = new Subject();
        appComponent = new Subject();
    }

    public static void checkInjectorType(BaseHolder holder) {
        if (holder instanceof DelegateHolder) {
            return;
        }
        boolean isFragmentFactory = holder instanceof FragmentFactory;
    }

    /**
     * The builder receives this instance; the ComponentBuilder constructor below copies twelve
     * fields back from a builder.
     */
    public ComponentBuilder createBuilder() {
        return new ComponentBuilder(this);
    }

    /**
     * Each call builds a new map and MapFactory with fifteen class keys: the three AppComponent
     * entries, nine fragment providers read from MainComponent, and this instance's three
     * SwitchingProviders. The second map handed to MapFactory is always empty.
     */
    public MapFactory injectorMap() {
        Map map = com.facebook.imagepipeline.nativecode.b_2.m(15);
        Class<MainActivity> mainActivityClass = MainActivity.class;
        // These casts need appComponent to hold a MainComponent whose parentComponent holds an
        // AppComponent, as the MainComponent constructor sets up; otherwise the call throws
        // ClassCastException before any map is returned.
        MainComponent mainComponent = (MainComponent) appComponent;
        map.put(mainActivityClass, ((AppComponent) mainComponent.parentComponent).mainActivityProvider);
        Class<BeggarAlarmReceiver> receiverClass = BeggarAlarmReceiver.class;
        AppComponent parentComponent = (AppComponent) mainComponent.parentComponent;
        map.put(receiverClass, parentComponent.beggarAlarmProvider);
        map.put(PackScopeKey.class, parentComponent.workerProvider);
        map.put(MainFragment.class, (FragmentProvider) mainComponent.mainFragmentProvider);
        map.put(PacksFragment.class, (FragmentProvider) mainComponent.packsFragmentProvider);
        map.put(LooperFragment.class, (FragmentProvider) mainComponent.looperFragmentProvider);
        map.put(PersonalFragment.class, (FragmentProvider) mainComponent.personalFragmentProvider);
        // Keys and field names do not line up here: TutorialListFragment gets settingsProvider and
        // TutorialCompletedFragment gets viewModelFactoryProvider, so match entries by the code
        // rather than by name.
        map.put(TutorialListFragment.class, (FragmentProvider) mainComponent.settingsProvider);
        map.put(TutorialFragment.class, (FragmentProvider) mainComponent.tutorialFragmentProvider);
        map.put(PreferenceFragment.class, (FragmentProvider) mainComponent.preferenceFragmentProvider);
        map.put(TutorialCompletedFragment.class, (FragmentProvider) mainComponent.viewModelFactoryProvider);
        map.put(DebugFragment.class, (FragmentProvider) mainComponent.debugFragmentProvider);
        // These three values are this instance's own SwitchingProviders, created with indices 0, 1
        // and 2 by the MainComponent constructor, so the tutorial2 fragments resolve through this
        // subcomponent rather than through MainComponent.
        map.put(PadsFragment.class, (SwitchingProvider) mainActivityProvider);
        map.put(PackListFragment.class, (SwitchingProvider) beggarAlarmProvider);
        map.put(GridFragment.class, (SwitchingProvider) workerProvider);
        // With fifteen puts the map is never empty, so MapFactory receives the unmodifiable
        // wrapper.
        Map map1 = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
        Map map2 = Collections.emptyMap();
        return new MapFactory(map1, map2);
    }

    @Override
    public void injectMembers(Object o) {
        // Only a PersonalFragment is accepted; any other argument fails this cast. The fragment
        // gets a new MapFactory from injectorMap and an AdController from
        // MainComponent.sessionProvider.
        PersonalFragment fragment = (PersonalFragment) o;
        fragment.injector = injectorMap();
        fragment.adsController = (AdController) ((MainComponent) appComponent).sessionProvider.get();
    }

    /**
     * Starts from the same placeholders as the no-argument constructor and then overwrites all
     * twelve fields from the builder, so afterwards every field holds the builder's value, null
     * included.
     */
    public ComponentImpl(ComponentBuilder builder) {
        mainActivityProvider = new DelegateHolder();
        beggarAlarmProvider = new DelegateHolder();
        workerProvider = new DelegateHolder();
        viewModelProvider = new DelegateHolder();
        fragmentProvider = new ScaleHolder(0.0f);
        packsProvider = new ScaleHolder(0.0f);
        looperProvider = new ScaleHolder(0.0f);
        personalProvider = new ScaleHolder(0.0f);
        tutorialListProvider = new Subject();
        tutorialProvider = new Subject();
        preferenceProvider = new Subject();
        appComponent = new Subject();
        mainActivityProvider = builder.mainActivityProvider;
        beggarAlarmProvider = builder.beggarAlarmProvider;
        workerProvider = builder.workerProvider;
        viewModelProvider = builder.viewModelProvider;
        fragmentProvider = builder.fragmentProvider;
        packsProvider = builder.packsProvider;
        looperProvider = builder.looperProvider;
        personalProvider = builder.personalProvider;
        tutorialListProvider = builder.tutorialListProvider;
        tutorialProvider = builder.tutorialProvider;
        preferenceProvider = builder.preferenceProvider;
        appComponent = builder.appComponent;
    }

    /**
     * Order matters here. The SwitchingProviders are created first and receive this instance while
     * the remaining fields are still null. preferenceProvider is assigned before fragmentProvider
     * and tutorialProvider, which both take it. SwitchingInjector reads these fields when it is
     * constructed, so it sees the providers only if created after this constructor returns.
     */
    public ComponentImpl(MainComponent mainComponent) {
        appComponent = mainComponent;
        mainActivityProvider = new SwitchingProvider(this, 0);
        beggarAlarmProvider = new SwitchingProvider(this, 1);
        workerProvider = new SwitchingProvider(this, 2);
        // Every binding here draws from the parent AppComponent; parentComponent and
        // parentComponent2 are the same object read twice.
        AppComponent parentComponent = (AppComponent) mainComponent.parentComponent;
        Provider applicationProvider = parentComponent.applicationProvider;
        DependencyFactory mainMenuProvider = parentComponent.mainMenuProvider;
        Provider adsProvider = parentComponent.adsProvider;
        Provider timerProvider = parentComponent.timerProvider;
        Provider appFragmentProvider = parentComponent.fragmentProvider;
        viewModelProvider = Singletons.provider(new ModelFactory(applicationProvider, mainMenuProvider, adsProvider, timerProvider, appFragmentProvider, 1));
        AppComponent parentComponent2 = (AppComponent) mainComponent.parentComponent;
        Provider applicationProvider2 = parentComponent2.applicationProvider;
        Provider storageRootProvider = parentComponent2.storageRootProvider;
        Provider padProvider = parentComponent2.padProvider;
        // preferenceProvider stays an unwrapped ComponentFactory because tutorialProvider below
        // and SwitchingInjector cast it back to ComponentFactory, while fragmentProvider receives
        // it as a plain Provider.
        preferenceProvider = new ComponentFactory(applicationProvider2, storageRootProvider, padProvider, 6);
        Provider downloadProvider = parentComponent2.downloadProvider;
        Provider pathProvider = parentComponent2.pathProvider;
        DependencyFactory mainMenuProvider2 = parentComponent2.mainMenuProvider;
        Provider eventLoggerProvider = parentComponent2.eventLoggerProvider;
        fragmentProvider = Singletons.provider(new ViewModelFactory(downloadProvider, pathProvider, mainMenuProvider2, applicationProvider2, (Provider) preferenceProvider, padProvider, eventLoggerProvider, 0));
        Provider applicationProvider3 = parentComponent2.applicationProvider;
        Provider adsProvider2 = parentComponent2.adsProvider;
        Provider timerProvider2 = parentComponent2.timerProvider;
        DependencyFactory mainMenuProvider3 = parentComponent2.mainMenuProvider;
        packsProvider = Singletons.provider(new PackFactory(applicationProvider3, adsProvider2, timerProvider2, mainMenuProvider3, 3));
        Provider applicationProvider4 = parentComponent2.applicationProvider;
        Provider viewModelFactoryProvider = parentComponent2.viewModelFactoryProvider;
        DependencyFactory mainMenuProvider4 = parentComponent2.mainMenuProvider;
        // The local packLoaderProvider holds the parent's recordRepositoryProvider, not its
        // packLoaderProvider field.
        Provider packLoaderProvider = parentComponent2.recordRepositoryProvider;
        Provider singletonProvider = parentComponent2.singletonProvider;
        looperProvider = Singletons.provider(new ModelFactory(applicationProvider4, viewModelFactoryProvider, mainMenuProvider4, packLoaderProvider, singletonProvider, 3));
        Provider applicationProvider5 = parentComponent2.applicationProvider;
        Provider audioProvider = parentComponent2.audioProvider;
        DependencyFactory mainMenuProvider5 = parentComponent2.mainMenuProvider;
        Provider appFragmentProvider2 = parentComponent2.fragmentProvider;
        personalProvider = Singletons.provider(new PackFactory(applicationProvider5, audioProvider, mainMenuProvider5, appFragmentProvider2, 4));
        Provider applicationProvider6 = parentComponent2.applicationProvider;
        Provider packsDocProvider = parentComponent2.packsDocProvider;
        Provider audioProvider2 = parentComponent2.audioProvider;
        DependencyFactory mainMenuProvider6 = parentComponent2.mainMenuProvider;
        Provider timerProvider3 = parentComponent2.timerProvider;
        Provider eventLoggerProvider2 = parentComponent2.eventLoggerProvider;
        Provider appFragmentProvider3 = parentComponent2.fragmentProvider;
        tutorialListProvider = Singletons.provider(new ViewModelFactory(applicationProvider6, packsDocProvider, audioProvider2, mainMenuProvider6, timerProvider3, eventLoggerProvider2, appFragmentProvider3, 1));
        Provider applicationProvider7 = parentComponent2.applicationProvider;
        ComponentFactory preferenceFactory = (ComponentFactory) preferenceProvider;
        Provider downloadProvider2 = parentComponent2.downloadProvider;
        Provider pathProvider2 = parentComponent2.pathProvider;
        DependencyFactory mainMenuProvider7 = parentComponent2.mainMenuProvider;
        Provider eventLoggerProvider3 = parentComponent2.eventLoggerProvider;
        tutorialProvider = Singletons.provider(new TutorialFactory(applicationProvider7, preferenceFactory, downloadProvider2, pathProvider2, mainMenuProvider7, eventLoggerProvider3));
    }
}
