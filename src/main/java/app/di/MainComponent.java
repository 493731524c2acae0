/*
 * Wires dependency providers at two scopes in one class, told apart by variant. The activity
 * constructor (variant 1) wraps a MainActivity, builds nine fragment-injector providers and two
 * services over the activity, and its h fills the activity's fields. The fragment constructor
 * (variant 0) takes that activity component as parent, reads app-level providers through it,
 * builds seven view-model providers keyed by class into one factory, and its h fills a
 * MainFragment. Most fields hold a different kind of provider depending on the variant, and each
 * map builder works for only one variant.
 */
package app.di;

import androidx.lifecycle.b0_2;

import app.work.PackScopeKey;
import app.cynelix.core.AdController;
import app.cynelix.core.ComponentFactory;
import app.cynelix.core.EventLogger;
import app.cynelix.core.InteractionTutorial;
import app.cynelix.core.PackFactory;
import app.cynelix.core.PadPlayer;
import app.cynelix.core.RatingPrompt;
import app.cynelix.core.ReminderScheduler;
import app.cynelix.viewmodel2.CyneLixViewModel;
import app.cynelix.viewmodel2.HomeViewModel;
import app.cynelix.viewmodel2.PackBrowserViewModel;
import app.cynelix.viewmodel2.PackSelectViewModel;
import app.cynelix.viewmodel2.PackViewModel;
import app.cynelix.viewmodel2.PadEditorViewModel;
import app.cynelix.viewmodel2.RecorderViewModel;
import app.cynelix.viewmodel2.ViewModelFactory;
import app.factories.ServiceFactory;
import app.resources.ResourceRepository;
import app.resources.ServiceProvider;
import app.tutorial.DependencyFactory;
import app.tutorial2.GridFragment;
import app.tutorial2.PackListFragment;
import app.tutorial2.PadsFragment;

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

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class MainComponent implements k4.b_2 {
  /**
   * 0 for the fragment-scoped component and 1 for the activity-scoped one; h uses it to choose
   * which instance type to inject.
   */
  public final int variant;

  /**
   * An AppComponent when variant is 1 and the activity's MainComponent when variant is 0; every
   * method casts it to the type its variant requires.
   */
  public final k4.b_2 parentComponent;

  /**
   * Variant 1: the MainActivity instance wrapped by m4.b_2 and m4.a_2.a. Variant 0:
   * ServiceProvider id 1, registered for PackSelectViewModel.
   */
  public final K4.a_2 activityProvider;

  /**
   * Variant 1: ComponentFactory id 0, read as the AdController by MainActivity and, through the
   * parent, by MainFragment, GridFragment and PackListFragment. Variant 0: PackFactory id 3 for
   * PadEditorViewModel.
   */
  public final K4.a_2 sessionProvider;

  /**
   * Variant 1: DependencyFactory id 8 over the activity, read as InteractionTutorial by
   * MainActivity and MainFragment. Variant 0: ViewModelFactory id 0 for PackBrowserViewModel.
   */
  public final K4.a_2 serviceProvider;

  /**
   * Variant 0: DependencyFactory id 2 over the seven-entry view-model map, cast to b0_2 for
   * MainFragment. Variant 1: FragmentProvider id 7 for TutorialCompletedFragment.
   */
  public final K4.a_2 viewModelFactoryProvider;

  /**
   * Variant 1: FragmentProvider id 0 for MainFragment. Variant 0: InjectorProviderFactory id 0 for
   * PadsFragment.
   */
  public final K4.a_2 mainFragmentProvider;

  /**
   * Variant 1: FragmentProvider id 3 for PersonalFragment. Variant 0: ServiceProvider id 3 for
   * RecorderViewModel.
   */
  public final K4.a_2 personalFragmentProvider;

  /**
   * Variant 1: FragmentProvider id 4 for TutorialListFragment. Variant 0: PackFactory id 4 for
   * HomeViewModel.
   */
  public final K4.a_2 settingsProvider;

  /**
   * Variant 1: FragmentProvider id 5 for TutorialFragment. Variant 0: ViewModelFactory id 1 for
   * CyneLixViewModel.
   */
  public final K4.a_2 tutorialFragmentProvider;

  /**
   * Variant 1: FragmentProvider id 6 for PreferenceFragment. Variant 0: ServiceFactory for
   * PackViewModel.
   */
  public final K4.a_2 preferenceFragmentProvider;

  /**
   * Variant 1: FragmentProvider id 1 for PacksFragment. Variant 0: InjectorProviderFactory id 1
   * for PackListFragment.
   */
  public final K4.a_2 packsFragmentProvider;

  /**
   * Variant 1: FragmentProvider id 2 for LooperFragment. Variant 0: InjectorProviderFactory id 2
   * for GridFragment.
   */
  public final K4.a_2 looperFragmentProvider;

  /**
   * Variant 1: FragmentProvider id 8 for DebugFragment. Variant 0: a bare ComponentFactory id 6,
   * not passed through m4.a_2.a, shared by ViewModelFactory id 0, ServiceFactory and
   * ScreenMembersInjector; the latter two cast it back to ComponentFactory.
   */
  public final K4.a_2 debugFragmentProvider;

  /**
   * Builds the fragment-scoped graph (variant 0); activityComponent must be an activity-scoped
   * MainComponent, because its parentComponent is cast to AppComponent at every step below.
   */
  public MainComponent(MainComponent activityComponent) {
    this.variant = 0;
    parentComponent = activityComponent;
    this.mainFragmentProvider = new InjectorProviderFactory(this, /* id= */ 0);
    this.packsFragmentProvider = new InjectorProviderFactory(this, /* id= */ 1);
    this.looperFragmentProvider = new InjectorProviderFactory(this, /* id= */ 2);
    // Each block below reads the app-level providers it needs from the AppComponent and builds one
    // view-model provider, wrapped with m4.a_2.a in every block except the ComponentFactory id 6.
    AppComponent parent = (AppComponent) activityComponent.parentComponent;
    K4.a_2 applicationProvider = parent.applicationProvider;
    DependencyFactory mainMenuProvider = parent.mainMenuProvider;
    K4.a_2 analyticsProvider = parent.adsProvider;
    K4.a_2 padPlayerProvider = parent.padPlayerProvider;
    K4.a_2 fragmentProvider = parent.fragmentProvider;
    this.activityProvider =
        (m4.a_2.a(
            new ServiceProvider(
                applicationProvider,
                mainMenuProvider,
                analyticsProvider,
                padPlayerProvider,
                fragmentProvider,
                /* id= */ 1)));
    AppComponent appComponent2 = (AppComponent) activityComponent.parentComponent;
    K4.a_2 applicationProvider2 = appComponent2.applicationProvider;
    K4.a_2 packSelectorProvider = appComponent2.packSelectorProvider;
    K4.a_2 padProvider = appComponent2.padProvider;
    // Must be assigned before the ViewModelFactory just below and the ServiceFactory further down
    // read it; both receive this same instance.
    this.debugFragmentProvider = new ComponentFactory(applicationProvider2, packSelectorProvider, padProvider, /* id= */ 6);
    K4.a_2 pageRepositoryProvider = appComponent2.pageRepositoryProvider;
    K4.a_2 pageStateProvider = appComponent2.pageStateProvider;
    DependencyFactory mainMenuProvider2 = appComponent2.mainMenuProvider;
    K4.a_2 eventLoggerProvider = appComponent2.eventLoggerProvider;
    this.serviceProvider =
        (m4.a_2.a(
            new ViewModelFactory(
                pageRepositoryProvider,
                pageStateProvider,
                mainMenuProvider2,
                applicationProvider2,
                this.debugFragmentProvider,
                padProvider,
                eventLoggerProvider,
                /* id= */ 0)));
    AppComponent appComponent3 = (AppComponent) activityComponent.parentComponent;
    K4.a_2 applicationProvider3 = appComponent3.applicationProvider;
    K4.a_2 analyticsProvider2 = appComponent3.adsProvider;
    K4.a_2 padPlayerProvider2 = appComponent3.padPlayerProvider;
    DependencyFactory mainMenuProvider3 = appComponent3.mainMenuProvider;
    this.sessionProvider =
        (m4.a_2.a(
            new PackFactory(applicationProvider3, analyticsProvider2, padPlayerProvider2, mainMenuProvider3, /* id= */ 3)));
    AppComponent appComponent4 = (AppComponent) activityComponent.parentComponent;
    K4.a_2 applicationProvider4 = appComponent4.applicationProvider;
    K4.a_2 pageProvider = appComponent4.pageProvider;
    DependencyFactory mainMenuProvider4 = appComponent4.mainMenuProvider;
    K4.a_2 packListProvider = appComponent4.packListProvider;
    K4.a_2 packRepositoryProvider = appComponent4.singletonProvider;
    this.personalFragmentProvider =
        (m4.a_2.a(
            new ServiceProvider(applicationProvider4, pageProvider, mainMenuProvider4, packListProvider, packRepositoryProvider, /* id= */ 3)));
    AppComponent appComponent5 = (AppComponent) activityComponent.parentComponent;
    K4.a_2 applicationProvider5 = appComponent5.applicationProvider;
    K4.a_2 audioProvider = appComponent5.audioProvider;
    DependencyFactory mainMenuProvider5 = appComponent5.mainMenuProvider;
    K4.a_2 fragmentProvider2 = appComponent5.fragmentProvider;
    this.settingsProvider =
        (m4.a_2.a(
            new PackFactory(applicationProvider5, audioProvider, mainMenuProvider5, fragmentProvider2, /* id= */ 4)));
    AppComponent appComponent6 = (AppComponent) activityComponent.parentComponent;
    K4.a_2 applicationProvider6 = appComponent6.applicationProvider;
    K4.a_2 recordProvider = appComponent6.recordProvider;
    K4.a_2 audioProvider2 = appComponent6.audioProvider;
    DependencyFactory mainMenuProvider6 = appComponent6.mainMenuProvider;
    K4.a_2 padPlayerProvider3 = appComponent6.padPlayerProvider;
    K4.a_2 eventLoggerProvider2 = appComponent6.eventLoggerProvider;
    K4.a_2 fragmentProvider3 = appComponent6.fragmentProvider;
    this.tutorialFragmentProvider =
        (m4.a_2.a(
            new ViewModelFactory(
                applicationProvider6,
                recordProvider,
                audioProvider2,
                mainMenuProvider6,
                padPlayerProvider3,
                eventLoggerProvider2,
                fragmentProvider3,
                /* id= */ 1)));
    AppComponent appComponent7 = (AppComponent) activityComponent.parentComponent;
    K4.a_2 applicationProvider7 = appComponent7.applicationProvider;
    ComponentFactory debugComponentFactory = (ComponentFactory) this.debugFragmentProvider;
    K4.a_2 pageRepositoryProvider2 = appComponent7.pageRepositoryProvider;
    K4.a_2 pageStateProvider2 = appComponent7.pageStateProvider;
    DependencyFactory mainMenuProvider7 = appComponent7.mainMenuProvider;
    K4.a_2 eventLoggerProvider3 = appComponent7.eventLoggerProvider;
    this.preferenceFragmentProvider =
        (m4.a_2.a(
            new ServiceFactory(
                applicationProvider7,
                debugComponentFactory,
                pageRepositoryProvider2,
                pageStateProvider2,
                mainMenuProvider7,
                eventLoggerProvider3)));
    // Seven entries follow, matching the argument; each view-model class maps to the provider
    // built for it above.
    AbstractMap map = com.facebook.imagepipeline.nativecode.b_2.m(7);
    e2.a_2.c(this.activityProvider, "provider");
    map.put(PackSelectViewModel.class, this.activityProvider);
    e2.a_2.c(this.serviceProvider, "provider");
    map.put(PackBrowserViewModel.class, this.serviceProvider);
    e2.a_2.c(this.sessionProvider, "provider");
    map.put(PadEditorViewModel.class, this.sessionProvider);
    e2.a_2.c(this.personalFragmentProvider, "provider");
    map.put(RecorderViewModel.class, this.personalFragmentProvider);
    e2.a_2.c(this.settingsProvider, "provider");
    map.put(HomeViewModel.class, this.settingsProvider);
    e2.a_2.c(this.tutorialFragmentProvider, "provider");
    map.put(CyneLixViewModel.class, this.tutorialFragmentProvider);
    e2.a_2.c(this.preferenceFragmentProvider, "provider");
    map.put(PackViewModel.class, this.preferenceFragmentProvider);
    // The class-keyed map is wrapped in m4.b_2 and handed to DependencyFactory id 2, giving
    // MainFragment one factory for all seven view models; ScreenMembersInjector builds a ten-entry
    // map over the same seven providers.
    m4.b_2 mapFactory = new m4.b_2(map);
    this.viewModelFactoryProvider =
        (m4.a_2.a(new DependencyFactory(mapFactory, /* id= */ 2)));
  }

  /**
   * Builds the activity-scoped graph (variant 1) under the app component; the nine
   * FragmentProviders with ids 0 to 8 are what buildProviderMap registers per fragment class.
   */
  public MainComponent(AppComponent appComponent, MainActivity activity) {
    this.variant = 1;
    this.parentComponent = appComponent;
    this.mainFragmentProvider = new FragmentProvider(this, /* id= */ 0);
    this.packsFragmentProvider = new FragmentProvider(this, /* id= */ 1);
    this.looperFragmentProvider = new FragmentProvider(this, /* id= */ 2);
    this.personalFragmentProvider = new FragmentProvider(this, /* id= */ 3);
    this.settingsProvider = new FragmentProvider(this, /* id= */ 4);
    this.tutorialFragmentProvider = new FragmentProvider(this, /* id= */ 5);
    this.preferenceFragmentProvider = new FragmentProvider(this, /* id= */ 6);
    this.viewModelFactoryProvider = new FragmentProvider(this, /* id= */ 7);
    this.debugFragmentProvider = new FragmentProvider(this, /* id= */ 8);
    // The activity is checked and wrapped first because serviceProvider and sessionProvider are
    // both built over activityProvider, so these steps must keep this order.
    e2.a_2.c(activity, "instance cannot be null");
    this.activityProvider = m4.a_2.a(new m4.b_2(activity));
    this.serviceProvider = m4.a_2.a(new DependencyFactory(this.activityProvider, /* id= */ 8));
    this.sessionProvider = m4.a_2.a(
            new ComponentFactory(this.activityProvider, appComponent.singletonProvider, appComponent.eventLoggerProvider, /* id= */ 0)
    );
  }

  /**
   * Works only on a variant-1 component, since buildProviderMap casts parentComponent to
   * AppComponent; pairs the twelve-entry class map with an empty second map.
   */
  public k4.d_2 buildMapFactory() {
    Map providerMap = buildProviderMap();
    return new k4.d_2(providerMap, Collections.emptyMap());
  }

  /**
   * Works only on a variant-0 component: it casts parentComponent to MainComponent and its own
   * three fragment fields to InjectorProviderFactory. Three app injectors, nine fragment providers
   * from the activity component and three child-fragment injectors give the fifteen entries the
   * map is sized for.
   */
  public k4.d_2 buildInjectorMapFactory() {
    final MainComponent parent = (MainComponent) parentComponent;
    final AppComponent components = (AppComponent) parent.parentComponent;
    Map map = com.facebook.imagepipeline.nativecode.b_2.m(15);
    map.put(MainActivity.class, components.mainActivityInjector);
    map.put(BeggarAlarmReceiver.class, components.beggarAlarmInjector);
    map.put(PackScopeKey.class, components.workerInjector);
    // These nine FragmentProviders are the activity component's own field objects, the same ones
    // buildProviderMap puts in the activity's map.
    map.put(MainFragment.class, (FragmentProvider) parent.mainFragmentProvider);
    map.put(PacksFragment.class, (FragmentProvider) parent.packsFragmentProvider);
    map.put(LooperFragment.class, (FragmentProvider) parent.looperFragmentProvider);
    map.put(PersonalFragment.class, (FragmentProvider) parent.personalFragmentProvider);
    map.put(TutorialListFragment.class, (FragmentProvider) parent.settingsProvider);
    map.put(TutorialFragment.class, (FragmentProvider) parent.tutorialFragmentProvider);
    map.put(PreferenceFragment.class, (FragmentProvider) parent.preferenceFragmentProvider);
    map.put(TutorialCompletedFragment.class, (FragmentProvider) parent.viewModelFactoryProvider);
    map.put(DebugFragment.class, (FragmentProvider) parent.debugFragmentProvider);
    // Only these three entries come from this fragment-scoped component; on a variant-1 component
    // the casts fail because these fields hold FragmentProviders.
    map.put(PadsFragment.class, (InjectorProviderFactory) mainFragmentProvider);
    map.put(PackListFragment.class, (InjectorProviderFactory) packsFragmentProvider);
    map.put(GridFragment.class, (InjectorProviderFactory) looperFragmentProvider);
    if (map.size() == 0) map = Collections.emptyMap();
    else map = Collections.unmodifiableMap(map);
    return new k4.d_2(map, Collections.emptyMap());
  }

  /**
   * Works only on a variant-1 component; three app-level injectors plus nine fragment providers
   * make twelve entries, matching the argument, and the result cannot be modified by callers.
   */
  public Map buildProviderMap() {
    final AppComponent components = (AppComponent) parentComponent;
    Map map = com.facebook.imagepipeline.nativecode.b_2.m(12);
    map.put(MainActivity.class, components.mainActivityInjector);
    map.put(BeggarAlarmReceiver.class, components.beggarAlarmInjector);
    map.put(PackScopeKey.class, components.workerInjector);
    map.put(MainFragment.class, (FragmentProvider) mainFragmentProvider);
    map.put(PacksFragment.class, (FragmentProvider) packsFragmentProvider);
    map.put(LooperFragment.class, (FragmentProvider) looperFragmentProvider);
    map.put(PersonalFragment.class, (FragmentProvider) personalFragmentProvider);
    map.put(TutorialListFragment.class, (FragmentProvider) settingsProvider);
    map.put(TutorialFragment.class, (FragmentProvider) tutorialFragmentProvider);
    map.put(PreferenceFragment.class, (FragmentProvider) preferenceFragmentProvider);
    map.put(TutorialCompletedFragment.class, (FragmentProvider) viewModelFactoryProvider);
    map.put(DebugFragment.class, (FragmentProvider) debugFragmentProvider);
    map = ((map.size() == 0) ? Collections.emptyMap() : Collections.unmodifiableMap(map));
    return map;
  }

  @Override
  public final void h(Object instance) {
    // Variant 0 injects a MainFragment and any other variant a MainActivity; an instance of the
    // other type fails the cast with ClassCastException.
    switch (variant) {
      case 0:
        injectMembers0((MainFragment) instance); 
        break;
      default:
        injectMembers1((MainActivity) instance);
    }
  }

  /**
   * Fills a MainFragment from two scopes: the injector map and view-model factory come from this
   * fragment component, while adController and tutorialManager come from the parent's
   * sessionProvider and serviceProvider, the same provider objects injectMembers1 reads for
   * MainActivity.
   */
  private void injectMembers0(MainFragment into) {
    into.g0 = buildInjectorMapFactory();
    into.adController =
        (AdController) ((MainComponent) parentComponent).sessionProvider.get();
    into.viewModelFactory = (b0_2) viewModelFactoryProvider.get();
    // The EventLogger is read from the AppComponent two levels up, through the activity component.
    into.settings =
        (EventLogger)
            ((AppComponent) ((MainComponent) parentComponent).parentComponent)
                .eventLoggerProvider.get();
    into.tutorialManager =
        (InteractionTutorial) ((MainComponent) parentComponent).serviceProvider.get();
  }

  /**
   * Runs on the activity component; activityInjector gets the twelve-entry class map, and the
   * other fields come from this component's providers or from AppComponent providers read through
   * parentComponent.
   */
  private void injectMembers1(MainActivity mainActivity) {
    mainActivity.activityInjector = buildMapFactory();
    // Builds a class-name keyed copy of the provider map; the copy is not kept.
    Map providerMap = buildProviderMap();
    Map stringKeyedMap = Collections.emptyMap();
    if (!providerMap.isEmpty()) {
      int size = providerMap.size();
      Map mergedMap = com.facebook.imagepipeline.nativecode.b_2.m(stringKeyedMap.size() + size);
      mergedMap.putAll(stringKeyedMap);
      for (Map.Entry entry : (Set<Map.Entry>) providerMap.entrySet()) {
        mergedMap.put(((Class) entry.getKey()).getName(), entry.getValue());
      }
      Collections.unmodifiableMap(mergedMap);
    }
    mainActivity.uiHandlers = (InteractionTutorial) serviceProvider.get();
    mainActivity.alarmScheduler =
        (ReminderScheduler)
            ((AppComponent) parentComponent)
                .reminderSchedulerProvider.get();
    mainActivity.adsManager = (AdController)sessionProvider.get();
    ResourceRepository resourceRepository =
        (ResourceRepository)
            ((AppComponent) parentComponent)
                .resourceRepositoryProvider.get();
    // The only value in this method that passes through e2.a_2.c before it is assigned.
    e2.a_2.c(resourceRepository, "Cannot return null from a non-@Nullable @Provides method");
    mainActivity.appInitializer = resourceRepository;
    mainActivity.playbackController =
        (PadPlayer)
            ((AppComponent) parentComponent).padPlayerProvider.get();
    mainActivity.ratingPrompt =
        (RatingPrompt)
            ((AppComponent) parentComponent).ratingPromptProvider.get();
  }
}
