/*
 * Injects PadsFragment, GridFragment and PackListFragment: a fragment-scoped MainComponent
 * supplies seven view-model providers and the injector map, while its parent activity component
 * and the AppComponent above that supply the remaining values. The constructor builds three more
 * view-model providers and a factory over ten view-model classes; h then picks the fragment type
 * by variant and fills its fields. Every constructor branch runs the same steps, so only h depends
 * on variant.
 */
package app.di;

import androidx.lifecycle.b0_2;

import app.cynelix.core.AdController;
import app.cynelix.core.ComponentFactory;
import app.cynelix.core.EventLogger;
import app.cynelix.core.ProviderFactory;
import app.cynelix.viewmodel2.CyneLixViewModel;
import app.cynelix.viewmodel2.HomeViewModel;
import app.cynelix.viewmodel2.PackBrowserViewModel;
import app.cynelix.viewmodel2.PackSelectViewModel;
import app.cynelix.viewmodel2.PackListViewModel;
import app.cynelix.viewmodel2.PackViewModel;
import app.cynelix.viewmodel2.PadEditorViewModel;
import app.cynelix.viewmodel2.PadPageViewModel;
import app.cynelix.viewmodel2.RecordListViewModel;
import app.cynelix.viewmodel2.RecorderViewModel;
import app.resources.ServiceProvider;
import app.tutorial.DependencyFactory;
import app.tutorial.RepositoryHandle;
import app.tutorial2.GridFragment;
import app.tutorial2.PackListFragment;
import app.tutorial2.PadsFragment;

public final class ScreenMembersInjector implements k4.b_2 {
  /**
   * 0 for PadsFragment, 1 for GridFragment, any other value for PackListFragment; the same
   * numbering as InjectorFactory2's injector ids.
   */
  public final int variant;

  /**
   * Must be the fragment-scoped MainComponent: the constructor casts its parentComponent to
   * MainComponent and its debugFragmentProvider to ComponentFactory, and each injector calls its
   * buildInjectorMapFactory.
   */
  public final MainComponent component;

  /**
   * DependencyFactory id 2 over the ten-entry view-model map, handed to each fragment as its b0_2.
   */
  public final K4.a_2 viewModelFactory;

  /**
   * ProviderFactory id 7 over the app's pad player and ads providers, registered for
   * PadPageViewModel.
   */
  public final K4.a_2 handlerProvider;

  /**
   * ComponentFactory id 7 over the application, the pack list and a fresh DependencyFactory id 17,
   * registered for RecordListViewModel.
   */
  public final K4.a_2 repositoryProvider;

  /**
   * ServiceProvider id 2 over app-level providers and the component's shared ComponentFactory id
   * 6, registered for PackListViewModel.
   */
  public final K4.a_2 preferencesProvider;

  public ScreenMembersInjector(MainComponent component, int variant) {
    this.variant = variant;
    // Locals declared in this first case are reassigned, not redeclared, in the later cases,
    // because all cases share one switch-block scope; each case ends with return.
    switch (variant) {
      case 1:
        this.component = component;
    AppComponent appComponent = (AppComponent) ((MainComponent) component.parentComponent).parentComponent;
    K4.a_2 padPlayerProvider = appComponent.padPlayerProvider;
    K4.a_2 analyticsProvider = appComponent.adsProvider;
    this.handlerProvider =
        m4.a_2.a(
            new ProviderFactory(padPlayerProvider, analyticsProvider, /* id= */ 7));
    MainComponent parent = (MainComponent) component.parentComponent;
    AppComponent appComponent2 = (AppComponent) parent.parentComponent;
    K4.a_2 applicationProvider = appComponent2.applicationProvider;
    // Created per injector and not wrapped by m4.a_2.a, unlike the three field providers.
    DependencyFactory dependencyFactory = new DependencyFactory(applicationProvider, /* id= */ 17);
    K4.a_2 packListProvider = appComponent2.packListProvider;
    this.repositoryProvider =
        m4.a_2.a(
            new ComponentFactory(applicationProvider, packListProvider, dependencyFactory, /* id= */ 7));
    AppComponent appComponent3 = (AppComponent) parent.parentComponent;
    K4.a_2 applicationProvider2 = appComponent3.applicationProvider;
    K4.a_2 tutorialRepositoryProvider = appComponent3.analyticsProvider;
    ComponentFactory debugProvider = (ComponentFactory) component.debugFragmentProvider;
    DependencyFactory mainMenuProvider = appComponent3.mainMenuProvider;
    K4.a_2 eventLoggerProvider = appComponent3.eventLoggerProvider;
    this.preferencesProvider = m4.a_2.a(
            new ServiceProvider(applicationProvider2, tutorialRepositoryProvider, debugProvider, mainMenuProvider, eventLoggerProvider, /* id= */ 2));
    // The three field providers must be assigned before they are added here. Ten entries: the
    // fragment component's seven view-model providers plus the three built above, matching the
    // capacity argument.
    l.f_2 adapter = new l.f_2(10);
    adapter.n(PackSelectViewModel.class, component.activityProvider);
    adapter.n(PackBrowserViewModel.class, component.serviceProvider);
    adapter.n(PadEditorViewModel.class, component.sessionProvider);
    adapter.n(RecorderViewModel.class, component.personalFragmentProvider);
    adapter.n(HomeViewModel.class, component.settingsProvider);
    adapter.n(CyneLixViewModel.class, component.tutorialFragmentProvider);
    adapter.n(PackViewModel.class, component.preferenceFragmentProvider);
    adapter.n(PadPageViewModel.class, handlerProvider);
    adapter.n(RecordListViewModel.class, repositoryProvider);
    adapter.n(PackListViewModel.class, preferencesProvider);
    // adapter.i() yields the m4.b_2 map that DependencyFactory id 2 wraps, the same shape
    // MainComponent builds with seven entries for MainFragment.
    m4.b_2 mapFactory = adapter.i();
    this.viewModelFactory = m4.a_2.a(new DependencyFactory(mapFactory, /* id= */ 2));
        return;
      // Matches case 1 step for step.
      case 2:
        this.component = component;
    appComponent = (AppComponent) ((MainComponent) component.parentComponent).parentComponent;
    padPlayerProvider = appComponent.padPlayerProvider;
    analyticsProvider = appComponent.adsProvider;
    this.handlerProvider =
        (m4.a_2.a(
            new ProviderFactory(padPlayerProvider, analyticsProvider, /* id= */ 7)));
    parent = (MainComponent) component.parentComponent;
    appComponent2 = (AppComponent) parent.parentComponent;
    applicationProvider = appComponent2.applicationProvider;
    dependencyFactory = new DependencyFactory(applicationProvider, /* id= */ 17);
    packListProvider = appComponent2.packListProvider;
    this.repositoryProvider =
     m4.a_2.a(
            new ComponentFactory(applicationProvider, packListProvider, dependencyFactory, /* id= */ 7));
    appComponent3 = (AppComponent) parent.parentComponent;
    applicationProvider2 = appComponent3.applicationProvider;
    tutorialRepositoryProvider = appComponent3.analyticsProvider;
    debugProvider = (ComponentFactory) component.debugFragmentProvider;
    mainMenuProvider = appComponent3.mainMenuProvider;
    eventLoggerProvider = appComponent3.eventLoggerProvider;
    this.preferencesProvider = m4.a_2.a(
            new ServiceProvider(applicationProvider2, tutorialRepositoryProvider, debugProvider, mainMenuProvider, eventLoggerProvider, /* id= */ 2));
    adapter = new l.f_2(10);
    adapter.n(PackSelectViewModel.class, component.activityProvider);
    adapter.n(PackBrowserViewModel.class, component.serviceProvider);
    adapter.n(PadEditorViewModel.class, component.sessionProvider);
    adapter.n(RecorderViewModel.class, component.personalFragmentProvider);
    adapter.n(HomeViewModel.class, component.settingsProvider);
    adapter.n(CyneLixViewModel.class, component.tutorialFragmentProvider);
    adapter.n(PackViewModel.class, component.preferenceFragmentProvider);
    adapter.n(PadPageViewModel.class, handlerProvider);
    adapter.n(RecordListViewModel.class, repositoryProvider);
    adapter.n(PackListViewModel.class, preferencesProvider);
    mapFactory = adapter.i();
    this.viewModelFactory = m4.a_2.a(new DependencyFactory(mapFactory, /* id= */ 2));
        return;
      // Variant 0 and any value other than 1 or 2 arrive here and build the same providers as the
      // cases above.
      default:
        this.component = component;
    appComponent = (AppComponent) ((MainComponent) component.parentComponent).parentComponent;
    padPlayerProvider = appComponent.padPlayerProvider;
    analyticsProvider = appComponent.adsProvider;
    this.handlerProvider =
        (m4.a_2.a(
           new ProviderFactory(padPlayerProvider, analyticsProvider, /* id= */ 7)));
    parent = (MainComponent) component.parentComponent;
    appComponent2 = (AppComponent) parent.parentComponent;
    applicationProvider = appComponent2.applicationProvider;
    dependencyFactory = new DependencyFactory(applicationProvider, /* id= */ 17);
    packListProvider = appComponent2.packListProvider;
    this.repositoryProvider =
        (m4.a_2.a(
            new ComponentFactory(applicationProvider, packListProvider, dependencyFactory, /* id= */ 7)));
    appComponent3 = (AppComponent) parent.parentComponent;
    applicationProvider2 = appComponent3.applicationProvider;
    tutorialRepositoryProvider = appComponent3.analyticsProvider;
    debugProvider = (ComponentFactory) component.debugFragmentProvider;
    mainMenuProvider = appComponent3.mainMenuProvider;
    eventLoggerProvider = appComponent3.eventLoggerProvider;
    this.preferencesProvider =
        (m4.a_2.a(
            new ServiceProvider(applicationProvider2, tutorialRepositoryProvider, debugProvider, mainMenuProvider, eventLoggerProvider, /* id= */ 2)));
    adapter = new l.f_2(10);
    adapter.n(PackSelectViewModel.class, component.activityProvider);
    adapter.n(PackBrowserViewModel.class, component.serviceProvider);
    adapter.n(PadEditorViewModel.class, component.sessionProvider);
    adapter.n(RecorderViewModel.class, component.personalFragmentProvider);
    adapter.n(HomeViewModel.class, component.settingsProvider);
    adapter.n(CyneLixViewModel.class, component.tutorialFragmentProvider);
    adapter.n(PackViewModel.class, component.preferenceFragmentProvider);
    adapter.n(PadPageViewModel.class, handlerProvider);
    adapter.n(RecordListViewModel.class, repositoryProvider);
    adapter.n(PackListViewModel.class, preferencesProvider);
    mapFactory = adapter.i();
    this.viewModelFactory = m4.a_2.a(new DependencyFactory(mapFactory, /* id= */ 2));
        return;
    }
  }

  @Override
  public final void h(Object instance) {
    // A fragment whose type does not match the variant fails the cast with ClassCastException.
    switch (this.variant) {
      case 0: 
        injectMembers0((PadsFragment) instance); 
        break;
      case 1: 
        injectMembers1((GridFragment) instance); 
        break;
      default:
        injectMembers2((PackListFragment) instance);
    }
  }

  /**
   * Gets the fifteen-entry injector map from the fragment component and this injector's ten-entry
   * view-model factory, not the component's seven-entry one.
   */
  private void injectMembers0(PadsFragment instance) {
    instance.g0 = component.buildInjectorMapFactory();
    instance.viewModelFactory = (b0_2) viewModelFactory.get();
  }

  /**
   * Besides the map and factory, reads the AdController from the activity component's
   * sessionProvider, the same provider object that MainFragment and MainActivity read, and two
   * values from the AppComponent.
   */
  private void injectMembers1(GridFragment instance) {
    instance.g0 = component.buildInjectorMapFactory();
    instance.adController =
        (AdController) ((MainComponent) component.parentComponent)
          .sessionProvider.get();
    instance.viewModelFactory = (b0_2) viewModelFactory.get();
    instance.packService =
        (EventLogger)
            ((AppComponent)
                    ((MainComponent) component.parentComponent)
                        .parentComponent)
                .eventLoggerProvider.get();
    // Within this class, repositoryHandleProvider is read only for GridFragment.
    instance.adapterFactory =
        (RepositoryHandle)
            ((AppComponent)
                    ((MainComponent) component.parentComponent)
                        .parentComponent)
                .repositoryHandleProvider.get();
  }

  /**
   * Fills the same fields as for GridFragment except the repository handle.
   */
  private void injectMembers2(PackListFragment instance) {
    instance.g0 = component.buildInjectorMapFactory();
    instance.adController =
        (AdController) ((MainComponent) component.parentComponent)
           .sessionProvider.get();
    instance.viewModelFactory = (b0_2) viewModelFactory.get();
    // The EventLogger goes into soundPlayer here, where GridFragment stores it in packService.
    instance.soundPlayer =
        (EventLogger)
            ((AppComponent)
                    ((MainComponent) component.parentComponent)
                        .parentComponent)
                .eventLoggerProvider.get();
  }
}
