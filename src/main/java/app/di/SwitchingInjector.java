/*
 * Builds, per instance, the provider that supplies viewModelFactory for three fragment types, and
 * injects those fragments. The constructor reads the MainComponent and AppComponent behind a
 * ComponentImpl and creates three extra bindings. It registers those bindings, together with seven
 * of the ComponentImpl's providers, under ten view-model classes in a CallbackAdapter and wraps
 * the built result as injectorMapFactory. injectMembers picks the fragment type from switchId: 0
 * for PadsFragment, 1 for GridFragment, and any other value for PackListFragment. Every path sets
 * the fragment's injector from ComponentImpl.injectorMap and its viewModelFactory from
 * injectorMapFactory; the other two fragments also receive an AdController and an EventLogger from
 * the enclosing components.
 */
package app.di;

import androidx.lifecycle.b0_2;

import app.ui.listeners.CallbackAdapter;
import app.tutorial.DependencyFactory;
import app.tutorial.RepositoryHandle;
import app.cynelix.ModelFactory;
import app.cynelix.core.AdController;
import app.cynelix.core.ComponentFactory;
import app.cynelix.core.EventLogger;
import app.cynelix.core.ProviderFactory;
import app.cynelix.viewmodel2.CyneLixViewModel;
import app.cynelix.viewmodel2.HomeViewModel;
import app.cynelix.viewmodel2.PackBrowserViewModel;
import app.cynelix.viewmodel2.PackListViewModel;
import app.cynelix.viewmodel2.PackSelectViewModel;
import app.cynelix.viewmodel2.PackViewModel;
import app.cynelix.viewmodel2.PadEditorViewModel;
import app.cynelix.viewmodel2.PadPageViewModel;
import app.cynelix.viewmodel2.RecordListViewModel;
import app.cynelix.viewmodel2.RecorderViewModel;
import app.inject.MembersInjector;
import app.inject.Provider;
import app.inject.util.InstanceProvider;
import app.inject.util.Singletons;
import app.tutorial2.GridFragment;
import app.tutorial2.PackListFragment;
import app.tutorial2.PadsFragment;

public final class SwitchingInjector implements MembersInjector {
    /**
     * The ComponentImpl whose injectorMap and providers this injector reads; every branch casts
     * its appComponent to MainComponent, so it must hold one.
     */
    public final ComponentImpl component;
    /**
     * injectorFactory, tutorialFactory and previewFactory are new objects per constructor call, so
     * two SwitchingInjectors over one ComponentImpl do not share them. They are registered for
     * PadPageViewModel, RecordListViewModel and PackListViewModel respectively.
     */
    public final Provider injectorFactory;
    /**
     * Built over the ten registered view-model providers; its get result is cast to b0_2 and
     * assigned as each fragment's viewModelFactory.
     */
    public final Provider injectorMapFactory;
    /**
     * Read only by injectMembers; the constructor builds the same graph whatever its value.
     */
    public final int switchId;
    public final Provider tutorialFactory;
    public final Provider previewFactory;

    public SwitchingInjector(ComponentImpl component, int switchId) {
        // switchId is stored before the switch because only injectMembers depends on it. Cases 1,
        // 2 and default below run the same statements, so an id of 0 takes the default branch and
        // still gets an identical set of providers.
        this.switchId = switchId;
        switch (switchId) {
            case 1:
                {
                    this.component = component;
                    // The component chain is read at construction, so ComponentImpl.appComponent
                    // must already hold a MainComponent whose parentComponent is an AppComponent;
                    // any other type fails the cast.
                    AppComponent appComponent = (AppComponent) ((MainComponent) component.appComponent).parentComponent;
                    Provider timerProvider = appComponent.timerProvider;
                    Provider adsProvider = appComponent.adsProvider;
                    injectorFactory = Singletons.provider(new ProviderFactory(timerProvider, adsProvider, 7));
                    MainComponent mainComponent = (MainComponent) component.appComponent;
                    AppComponent parentComponent = (AppComponent) mainComponent.parentComponent;
                    Provider applicationProvider = parentComponent.applicationProvider;
                    DependencyFactory applicationFactory = new DependencyFactory(applicationProvider, 17);
                    Provider packLoaderProvider = parentComponent.recordRepositoryProvider;
                    tutorialFactory = Singletons.provider(new ComponentFactory(applicationProvider, packLoaderProvider, applicationFactory, 7));
                    AppComponent parentComponent2 = (AppComponent) mainComponent.parentComponent;
                    Provider applicationProvider2 = parentComponent2.applicationProvider;
                    Provider analyticsProvider = parentComponent2.analyticsProvider;
                    // The cast holds for a ComponentImpl built from a MainComponent, where
                    // preferenceProvider is stored as an unwrapped ComponentFactory.
                    ComponentFactory preferenceFactory = (ComponentFactory) component.preferenceProvider;
                    DependencyFactory mainMenuProvider = parentComponent2.mainMenuProvider;
                    Provider eventLoggerProvider = parentComponent2.eventLoggerProvider;
                    previewFactory = Singletons.provider(new ModelFactory(applicationProvider2, analyticsProvider, preferenceFactory, mainMenuProvider, eventLoggerProvider, 2));
                    // Ten registrations follow: seven read from the component's fields and three
                    // from the bindings just built. Field values are read now, so if a
                    // ComponentImpl field is still null at this point, null is passed for it, and
                    // later changes to that field are not seen.
                    CallbackAdapter adapter = new CallbackAdapter(10);
                    adapter.registerProvider(PackSelectViewModel.class, (Provider) component.viewModelProvider);
                    adapter.registerProvider(PackBrowserViewModel.class, (Provider) component.fragmentProvider);
                    adapter.registerProvider(PadEditorViewModel.class, (Provider) component.packsProvider);
                    adapter.registerProvider(RecorderViewModel.class, (Provider) component.looperProvider);
                    adapter.registerProvider(HomeViewModel.class, (Provider) component.personalProvider);
                    adapter.registerProvider(CyneLixViewModel.class, (Provider) component.tutorialListProvider);
                    adapter.registerProvider(PackViewModel.class, (Provider) component.tutorialProvider);
                    adapter.registerProvider(PadPageViewModel.class, injectorFactory);
                    adapter.registerProvider(RecordListViewModel.class, tutorialFactory);
                    adapter.registerProvider(PackListViewModel.class, previewFactory);
                    InstanceProvider providers = adapter.build();
                    // Only this wrapper is kept; the adapter and the InstanceProvider it built are
                    // not stored in any field.
                    injectorMapFactory = Singletons.provider(new DependencyFactory(providers, 2));
                    return;
                }
            // Same statements as case 1; only injectMembers treats switch values differently.
            case 2:
                {
                    this.component = component;
                    AppComponent appComponent = (AppComponent) ((MainComponent) component.appComponent).parentComponent;
                    Provider timerProvider = appComponent.timerProvider;
                    Provider adsProvider = appComponent.adsProvider;
                    injectorFactory = Singletons.provider(new ProviderFactory(timerProvider, adsProvider, 7));
                    MainComponent mainComponent = (MainComponent) component.appComponent;
                    AppComponent parentComponent = (AppComponent) mainComponent.parentComponent;
                    Provider applicationProvider = parentComponent.applicationProvider;
                    DependencyFactory applicationFactory = new DependencyFactory(applicationProvider, 17);
                    Provider packLoaderProvider = parentComponent.recordRepositoryProvider;
                    tutorialFactory = Singletons.provider(new ComponentFactory(applicationProvider, packLoaderProvider, applicationFactory, 7));
                    AppComponent parentComponent2 = (AppComponent) mainComponent.parentComponent;
                    Provider applicationProvider2 = parentComponent2.applicationProvider;
                    Provider analyticsProvider = parentComponent2.analyticsProvider;
                    ComponentFactory preferenceFactory = (ComponentFactory) component.preferenceProvider;
                    DependencyFactory mainMenuProvider = parentComponent2.mainMenuProvider;
                    Provider eventLoggerProvider = parentComponent2.eventLoggerProvider;
                    previewFactory = Singletons.provider(new ModelFactory(applicationProvider2, analyticsProvider, preferenceFactory, mainMenuProvider, eventLoggerProvider, 2));
                    CallbackAdapter adapter = new CallbackAdapter(10);
                    adapter.registerProvider(PackSelectViewModel.class, (Provider) component.viewModelProvider);
                    adapter.registerProvider(PackBrowserViewModel.class, (Provider) component.fragmentProvider);
                    adapter.registerProvider(PadEditorViewModel.class, (Provider) component.packsProvider);
                    adapter.registerProvider(RecorderViewModel.class, (Provider) component.looperProvider);
                    adapter.registerProvider(HomeViewModel.class, (Provider) component.personalProvider);
                    adapter.registerProvider(CyneLixViewModel.class, (Provider) component.tutorialListProvider);
                    adapter.registerProvider(PackViewModel.class, (Provider) component.tutorialProvider);
                    adapter.registerProvider(PadPageViewModel.class, injectorFactory);
                    adapter.registerProvider(RecordListViewModel.class, tutorialFactory);
                    adapter.registerProvider(PackListViewModel.class, previewFactory);
                    InstanceProvider providers = adapter.build();
                    injectorMapFactory = Singletons.provider(new DependencyFactory(providers, 2));
                    return;
                }
            // Reached for 0 and any value other than 1 and 2, and identical to the cases above.
            default:
                {
                    this.component = component;
                    AppComponent appComponent = (AppComponent) ((MainComponent) component.appComponent).parentComponent;
                    Provider timerProvider = appComponent.timerProvider;
                    Provider adsProvider = appComponent.adsProvider;
                    injectorFactory = Singletons.provider(new ProviderFactory(timerProvider, adsProvider, 7));
                    MainComponent mainComponent = (MainComponent) component.appComponent;
                    AppComponent parentComponent = (AppComponent) mainComponent.parentComponent;
                    Provider applicationProvider = parentComponent.applicationProvider;
                    DependencyFactory applicationFactory = new DependencyFactory(applicationProvider, 17);
                    Provider packLoaderProvider = parentComponent.recordRepositoryProvider;
                    tutorialFactory = Singletons.provider(new ComponentFactory(applicationProvider, packLoaderProvider, applicationFactory, 7));
                    AppComponent parentComponent2 = (AppComponent) mainComponent.parentComponent;
                    Provider applicationProvider2 = parentComponent2.applicationProvider;
                    Provider analyticsProvider = parentComponent2.analyticsProvider;
                    ComponentFactory preferenceFactory = (ComponentFactory) component.preferenceProvider;
                    DependencyFactory mainMenuProvider = parentComponent2.mainMenuProvider;
                    Provider eventLoggerProvider = parentComponent2.eventLoggerProvider;
                    previewFactory = Singletons.provider(new ModelFactory(applicationProvider2, analyticsProvider, preferenceFactory, mainMenuProvider, eventLoggerProvider, 2));
                    CallbackAdapter adapter = new CallbackAdapter(10);
                    adapter.registerProvider(PackSelectViewModel.class, (Provider) component.viewModelProvider);
                    adapter.registerProvider(PackBrowserViewModel.class, (Provider) component.fragmentProvider);
                    adapter.registerProvider(PadEditorViewModel.class, (Provider) component.packsProvider);
                    adapter.registerProvider(RecorderViewModel.class, (Provider) component.looperProvider);
                    adapter.registerProvider(HomeViewModel.class, (Provider) component.personalProvider);
                    adapter.registerProvider(CyneLixViewModel.class, (Provider) component.tutorialListProvider);
                    adapter.registerProvider(PackViewModel.class, (Provider) component.tutorialProvider);
                    adapter.registerProvider(PadPageViewModel.class, injectorFactory);
                    adapter.registerProvider(RecordListViewModel.class, tutorialFactory);
                    adapter.registerProvider(PackListViewModel.class, previewFactory);
                    InstanceProvider providers = adapter.build();
                    injectorMapFactory = Singletons.provider(new DependencyFactory(providers, 2));
                    return;
                }
        }
    }

    @Override
    public final void injectMembers(Object target) {
        // The target's class must match switchId because each branch casts before writing; a
        // mismatch throws ClassCastException and leaves the fragment unchanged.
        switch (switchId) {
            case 0:
                {
                    PadsFragment padsFragment = (PadsFragment) target;
                    // injectorMap builds a new MapFactory on each call, so every injected fragment
                    // gets its own, with fifteen class-keyed entries.
                    padsFragment.injector = this.component.injectorMap();
                    // PadsFragment receives only the injector and the view-model factory, with no
                    // AdController or EventLogger.
                    padsFragment.viewModelFactory = (b0_2) injectorMapFactory.get();
                    return;
                }
            case 1:
                {
                    GridFragment gridFragment = (GridFragment) target;
                    ComponentImpl componentImpl = this.component;
                    gridFragment.injector = componentImpl.injectorMap();
                    MainComponent mainComponent = (MainComponent) componentImpl.appComponent;
                    // adsController comes from MainComponent.sessionProvider. The event logger
                    // and track list come from its parent AppComponent.
                    gridFragment.adsController = (AdController) mainComponent.sessionProvider.get();
                    gridFragment.viewModelFactory = (b0_2) injectorMapFactory.get();
                    AppComponent appComponent = (AppComponent) mainComponent.parentComponent;
                    gridFragment.packService = (EventLogger) appComponent.eventLoggerProvider.get();
                    gridFragment.adapterFactory = (RepositoryHandle) appComponent.trackListProvider.get();
                    return;
                }
            // Any switchId other than 0 and 1 lands here and the target is treated as a
            // PackListFragment.
            default:
                {
                    PackListFragment packListFragment = (PackListFragment) target;
                    ComponentImpl componentImpl = this.component;
                    packListFragment.injector = componentImpl.injectorMap();
                    MainComponent mainComponent = (MainComponent) componentImpl.appComponent;
                    packListFragment.adsController = (AdController) mainComponent.sessionProvider.get();
                    packListFragment.viewModelFactory = (b0_2) injectorMapFactory.get();
                    // soundPlayer takes its EventLogger from the parent AppComponent's
                    // eventLoggerProvider, the same provider that fills GridFragment.packService.
                    packListFragment.soundPlayer = (EventLogger) ((AppComponent) mainComponent.parentComponent).eventLoggerProvider.get();
                    return;
                }
        }
    }
}
