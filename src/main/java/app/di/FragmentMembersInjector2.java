/*
 * Builds a graph of view-model providers for one fragment type, then fills that fragment's fields.
 * The index given at construction picks the type. The constructor reads the parent AppComponent
 * and wraps seven factories with m4.a_2.a. It puts them into a map keyed by view-model class, and
 * feeds that map through m4.b_2 into a DependencyFactory, whose wrapped result becomes
 * viewModelFactoryProvider. When h is called, it casts its argument to the fragment type for
 * caseIndex and assigns fields from that provider, from the MainComponent's own providers and from
 * the parent's providers.
 */
package app.di;

import app.cynelix.core.AbTestManager;
import app.cynelix.core.AdController;
import app.cynelix.core.ComponentFactory;
import app.cynelix.core.EventLogger;
import app.cynelix.core.InteractionTutorial;
import app.cynelix.core.PackFactory;
import app.cynelix.core.ThumbnailUris;
import app.factory.PackViewModelFactory;
import app.packs.PacksSourceHolder;
import app.packs.RepositoryHolder;
import app.resources.ServiceProvider;
import app.tutorial.DependencyFactory;
import app.cynelix.viewmodel2.CyneLixViewModel;
import app.cynelix.viewmodel2.HomeViewModel;
import app.cynelix.viewmodel2.PackBrowserViewModel;
import app.cynelix.viewmodel2.PackSelectViewModel;
import app.cynelix.viewmodel2.PackViewModel;
import app.cynelix.viewmodel2.PadEditorViewModel;
import app.cynelix.viewmodel2.RecorderViewModel;
import app.cynelix.viewmodel2.ViewModelFactory;

import androidx.lifecycle.b0_2;

import cos.mos.cynelix.views.LooperFragment;
import cos.mos.cynelix.views.PacksFragment;
import cos.mos.cynelix.views.TutorialCompletedFragment;
import cos.mos.cynelix.views.TutorialFragment;
import cos.mos.cynelix.views.TutorialListFragment;

import java.util.AbstractMap;

/**
 * One instance serves one fragment type, so the index passed to the constructor must match the
 * fragment later handed to h, or the cast in h fails.
 */
public final class FragmentMembersInjector2 implements k4.b_2 {
	/**
	 * Supplies buildMapFactory, sessionProvider and serviceProvider to h; its parentComponent,
	 * cast to AppComponent, supplies every other provider used here.
	 */
	public final MainComponent component;

	/**
	 * This and the six wrapped provider fields after injectorFactory are the seven map entries:
	 * loaderProvider under PackSelectViewModel, viewModelProvider under PackBrowserViewModel,
	 * padEditorProvider under PadEditorViewModel, recorderProvider under RecorderViewModel,
	 * homeProvider under HomeViewModel, cyneLixProvider under CyneLixViewModel and packProvider
	 * under PackViewModel.
	 */
	public final K4.a_2 loaderProvider;
	/**
	 * A single instance passed as an argument into both viewModelProvider and packProvider, so
	 * those two factories share it.
	 */
	public final ComponentFactory injectorFactory;
	public final K4.a_2 viewModelProvider;
	public final K4.a_2 padEditorProvider;
	public final K4.a_2 recorderProvider;
	public final K4.a_2 homeProvider;
	public final K4.a_2 cyneLixProvider;
	public final K4.a_2 packProvider;
	/**
	 * The only constructor-built provider that h reads; its result is cast to b0_2 for every
	 * fragment type.
	 */
	public final K4.a_2 viewModelFactoryProvider;
	/**
	 * h maps 0 to LooperFragment, 1 to PacksFragment, 2 to TutorialCompletedFragment, 3 to
	 * TutorialFragment and any other value to TutorialListFragment.
	 */
	public final int caseIndex;

	/**
	 * Index 0 and any value outside 1 to 4 reach the default branch. Each branch assigns component
	 * and every final field, as Java requires before the constructor returns, so the index matters
	 * afterwards only through caseIndex in h.
	 */
	public FragmentMembersInjector2(MainComponent component, int index) {
		this.caseIndex = index;
		// every branch builds the same provider graph
		switch (index) {
			case 1: {
				this.component = component;
				// Throws ClassCastException if the parent is not an AppComponent; every provider
				// argument below comes from it.
				AppComponent parent = (AppComponent) component.parentComponent;
				// ServiceProvider is built twice in the graph: here with trailing 1, and for
				// recorderProvider with trailing 3 and a different set of parent providers.
				loaderProvider = m4.a_2.a(new ServiceProvider(
					parent.applicationProvider,
					parent.mainMenuProvider,
					parent.fileProvider,
					parent.tutorialProvider,
					parent.fragmentProvider,
					1));
				// Unlike its siblings it is not passed through m4.a_2.a. It has to exist before
				// viewModelProvider and packProvider, which both take it as an argument.
				injectorFactory = new ComponentFactory(parent.applicationProvider,
					parent.dataProvider,
					parent.padProvider,
					6);
				// Takes six parent providers plus injectorFactory with trailing 0, while
				// cyneLixProvider below uses the same class with seven other parent providers and
				// trailing 1.
				viewModelProvider = m4.a_2.a(new ViewModelFactory(parent.packRepositoryProvider,
					parent.packLoaderProvider,
					parent.mainMenuProvider,
					parent.applicationProvider,
					injectorFactory,
					parent.padProvider,
					parent.eventLoggerProvider,
					0));
				// PackFactory is also built twice: here with fileProvider, tutorialProvider and
				// trailing 3, and for homeProvider with audioProvider, fragmentProvider and
				// trailing 4.
				padEditorProvider = m4.a_2.a(new PackFactory(
					parent.applicationProvider,
					parent.fileProvider,
					parent.tutorialProvider,
					parent.mainMenuProvider,
					3));
				recorderProvider = m4.a_2.a(new ServiceProvider(
					parent.applicationProvider,
					parent.sampleProvider,
					parent.mainMenuProvider,
					parent.resolverProvider,
					parent.loopProvider,
					3));
				homeProvider = m4.a_2.a(new PackFactory(
					parent.applicationProvider,
					parent.audioProvider,
					parent.mainMenuProvider,
					parent.fragmentProvider,
					4));
				// This ViewModelFactory instance is distinct from viewModelProvider. It has
				// different inputs and a different trailing argument, and serves CyneLixViewModel.
				cyneLixProvider = m4.a_2.a(new ViewModelFactory(
					parent.applicationProvider,
					parent.uriProvider,
					parent.audioProvider,
					parent.mainMenuProvider,
					parent.tutorialProvider,
					parent.eventLoggerProvider,
					parent.fragmentProvider,
					1));
				// Shares injectorFactory, packRepositoryProvider, packLoaderProvider and
				// eventLoggerProvider with viewModelProvider, so both see the same
				// ComponentFactory.
				packProvider = m4.a_2.a(new PackViewModelFactory(parent.applicationProvider,
					injectorFactory,
					parent.packRepositoryProvider,
					parent.packLoaderProvider,
					parent.mainMenuProvider,
					parent.eventLoggerProvider));
				// Called with 7, the number of entries put below.
				AbstractMap providerMap = com.facebook.imagepipeline.nativecode.b_2.m(7);
				// Each provider goes through e2.a_2.c with the label "provider" just before it is
				// put, in field order.
				e2.a_2.c(loaderProvider, "provider");
				// Keys are Class objects, so a second put with the same class would replace the
				// first; the seven keys here are all different.
				providerMap.put(PackSelectViewModel.class, loaderProvider);
				e2.a_2.c(viewModelProvider, "provider");
				providerMap.put(PackBrowserViewModel.class, viewModelProvider);
				e2.a_2.c(padEditorProvider, "provider");
				providerMap.put(PadEditorViewModel.class, padEditorProvider);
				e2.a_2.c(recorderProvider, "provider");
				providerMap.put(RecorderViewModel.class, recorderProvider);
				e2.a_2.c(homeProvider, "provider");
				providerMap.put(HomeViewModel.class, homeProvider);
				e2.a_2.c(cyneLixProvider, "provider");
				providerMap.put(CyneLixViewModel.class, cyneLixProvider);
				e2.a_2.c(packProvider, "provider");
				providerMap.put(PackViewModel.class, packProvider);
				// The filled map is wrapped in m4.b_2 and handed to DependencyFactory with
				// trailing 2. That factory, wrapped again, is what h casts to b0_2.
				m4.b_2 mapProvider = new m4.b_2(providerMap);
				viewModelFactoryProvider = m4.a_2.a(new DependencyFactory(mapProvider, 2));
				break;
			}
			// Same steps as case 1, one for one. A change to the graph has to be made in all five
			// branches to keep them matching.
			case 2: {
				this.component = component;
				AppComponent parent = (AppComponent) component.parentComponent;
				loaderProvider = m4.a_2.a(new ServiceProvider(
					parent.applicationProvider,
					parent.mainMenuProvider,
					parent.fileProvider,
					parent.tutorialProvider,
					parent.fragmentProvider,
					1));
				injectorFactory = new ComponentFactory(parent.applicationProvider,
					parent.dataProvider,
					parent.padProvider,
					6);
				viewModelProvider = m4.a_2.a(new ViewModelFactory(parent.packRepositoryProvider,
					parent.packLoaderProvider,
					parent.mainMenuProvider,
					parent.applicationProvider,
					injectorFactory,
					parent.padProvider,
					parent.eventLoggerProvider,
					0));
				padEditorProvider = m4.a_2.a(new PackFactory(
					parent.applicationProvider,
					parent.fileProvider,
					parent.tutorialProvider,
					parent.mainMenuProvider,
					3));
				recorderProvider = m4.a_2.a(new ServiceProvider(
					parent.applicationProvider,
					parent.sampleProvider,
					parent.mainMenuProvider,
					parent.resolverProvider,
					parent.loopProvider,
					3));
				homeProvider = m4.a_2.a(new PackFactory(
					parent.applicationProvider,
					parent.audioProvider,
					parent.mainMenuProvider,
					parent.fragmentProvider,
					4));
				cyneLixProvider = m4.a_2.a(new ViewModelFactory(
					parent.applicationProvider,
					parent.uriProvider,
					parent.audioProvider,
					parent.mainMenuProvider,
					parent.tutorialProvider,
					parent.eventLoggerProvider,
					parent.fragmentProvider,
					1));
				packProvider = m4.a_2.a(new PackViewModelFactory(parent.applicationProvider,
					injectorFactory,
					parent.packRepositoryProvider,
					parent.packLoaderProvider,
					parent.mainMenuProvider,
					parent.eventLoggerProvider));
				AbstractMap providerMap = com.facebook.imagepipeline.nativecode.b_2.m(7);
				e2.a_2.c(loaderProvider, "provider");
				providerMap.put(PackSelectViewModel.class, loaderProvider);
				e2.a_2.c(viewModelProvider, "provider");
				providerMap.put(PackBrowserViewModel.class, viewModelProvider);
				e2.a_2.c(padEditorProvider, "provider");
				providerMap.put(PadEditorViewModel.class, padEditorProvider);
				e2.a_2.c(recorderProvider, "provider");
				providerMap.put(RecorderViewModel.class, recorderProvider);
				e2.a_2.c(homeProvider, "provider");
				providerMap.put(HomeViewModel.class, homeProvider);
				e2.a_2.c(cyneLixProvider, "provider");
				providerMap.put(CyneLixViewModel.class, cyneLixProvider);
				e2.a_2.c(packProvider, "provider");
				providerMap.put(PackViewModel.class, packProvider);
				m4.b_2 mapProvider = new m4.b_2(providerMap);
				viewModelFactoryProvider = m4.a_2.a(new DependencyFactory(mapProvider, 2));
				break;
			}
			// Same steps as case 1.
			case 3: {
				this.component = component;
				AppComponent parent = (AppComponent) component.parentComponent;
				loaderProvider = m4.a_2.a(new ServiceProvider(
					parent.applicationProvider,
					parent.mainMenuProvider,
					parent.fileProvider,
					parent.tutorialProvider,
					parent.fragmentProvider,
					1));
				injectorFactory = new ComponentFactory(parent.applicationProvider,
					parent.dataProvider,
					parent.padProvider,
					6);
				viewModelProvider = m4.a_2.a(new ViewModelFactory(parent.packRepositoryProvider,
					parent.packLoaderProvider,
					parent.mainMenuProvider,
					parent.applicationProvider,
					injectorFactory,
					parent.padProvider,
					parent.eventLoggerProvider,
					0));
				padEditorProvider = m4.a_2.a(new PackFactory(
					parent.applicationProvider,
					parent.fileProvider,
					parent.tutorialProvider,
					parent.mainMenuProvider,
					3));
				recorderProvider = m4.a_2.a(new ServiceProvider(
					parent.applicationProvider,
					parent.sampleProvider,
					parent.mainMenuProvider,
					parent.resolverProvider,
					parent.loopProvider,
					3));
				homeProvider = m4.a_2.a(new PackFactory(
					parent.applicationProvider,
					parent.audioProvider,
					parent.mainMenuProvider,
					parent.fragmentProvider,
					4));
				cyneLixProvider = m4.a_2.a(new ViewModelFactory(
					parent.applicationProvider,
					parent.uriProvider,
					parent.audioProvider,
					parent.mainMenuProvider,
					parent.tutorialProvider,
					parent.eventLoggerProvider,
					parent.fragmentProvider,
					1));
				packProvider = m4.a_2.a(new PackViewModelFactory(parent.applicationProvider,
					injectorFactory,
					parent.packRepositoryProvider,
					parent.packLoaderProvider,
					parent.mainMenuProvider,
					parent.eventLoggerProvider));
				AbstractMap providerMap = com.facebook.imagepipeline.nativecode.b_2.m(7);
				e2.a_2.c(loaderProvider, "provider");
				providerMap.put(PackSelectViewModel.class, loaderProvider);
				e2.a_2.c(viewModelProvider, "provider");
				providerMap.put(PackBrowserViewModel.class, viewModelProvider);
				e2.a_2.c(padEditorProvider, "provider");
				providerMap.put(PadEditorViewModel.class, padEditorProvider);
				e2.a_2.c(recorderProvider, "provider");
				providerMap.put(RecorderViewModel.class, recorderProvider);
				e2.a_2.c(homeProvider, "provider");
				providerMap.put(HomeViewModel.class, homeProvider);
				e2.a_2.c(cyneLixProvider, "provider");
				providerMap.put(CyneLixViewModel.class, cyneLixProvider);
				e2.a_2.c(packProvider, "provider");
				providerMap.put(PackViewModel.class, packProvider);
				m4.b_2 mapProvider = new m4.b_2(providerMap);
				viewModelFactoryProvider = m4.a_2.a(new DependencyFactory(mapProvider, 2));
				break;
			}
			// Same steps as case 1.
			case 4: {
				this.component = component;
				AppComponent parent = (AppComponent) component.parentComponent;
				loaderProvider = m4.a_2.a(new ServiceProvider(
					parent.applicationProvider,
					parent.mainMenuProvider,
					parent.fileProvider,
					parent.tutorialProvider,
					parent.fragmentProvider,
					1));
				injectorFactory = new ComponentFactory(parent.applicationProvider,
					parent.dataProvider,
					parent.padProvider,
					6);
				viewModelProvider = m4.a_2.a(new ViewModelFactory(parent.packRepositoryProvider,
					parent.packLoaderProvider,
					parent.mainMenuProvider,
					parent.applicationProvider,
					injectorFactory,
					parent.padProvider,
					parent.eventLoggerProvider,
					0));
				padEditorProvider = m4.a_2.a(new PackFactory(
					parent.applicationProvider,
					parent.fileProvider,
					parent.tutorialProvider,
					parent.mainMenuProvider,
					3));
				recorderProvider = m4.a_2.a(new ServiceProvider(
					parent.applicationProvider,
					parent.sampleProvider,
					parent.mainMenuProvider,
					parent.resolverProvider,
					parent.loopProvider,
					3));
				homeProvider = m4.a_2.a(new PackFactory(
					parent.applicationProvider,
					parent.audioProvider,
					parent.mainMenuProvider,
					parent.fragmentProvider,
					4));
				cyneLixProvider = m4.a_2.a(new ViewModelFactory(
					parent.applicationProvider,
					parent.uriProvider,
					parent.audioProvider,
					parent.mainMenuProvider,
					parent.tutorialProvider,
					parent.eventLoggerProvider,
					parent.fragmentProvider,
					1));
				packProvider = m4.a_2.a(new PackViewModelFactory(parent.applicationProvider,
					injectorFactory,
					parent.packRepositoryProvider,
					parent.packLoaderProvider,
					parent.mainMenuProvider,
					parent.eventLoggerProvider));
				AbstractMap providerMap = com.facebook.imagepipeline.nativecode.b_2.m(7);
				e2.a_2.c(loaderProvider, "provider");
				providerMap.put(PackSelectViewModel.class, loaderProvider);
				e2.a_2.c(viewModelProvider, "provider");
				providerMap.put(PackBrowserViewModel.class, viewModelProvider);
				e2.a_2.c(padEditorProvider, "provider");
				providerMap.put(PadEditorViewModel.class, padEditorProvider);
				e2.a_2.c(recorderProvider, "provider");
				providerMap.put(RecorderViewModel.class, recorderProvider);
				e2.a_2.c(homeProvider, "provider");
				providerMap.put(HomeViewModel.class, homeProvider);
				e2.a_2.c(cyneLixProvider, "provider");
				providerMap.put(CyneLixViewModel.class, cyneLixProvider);
				e2.a_2.c(packProvider, "provider");
				providerMap.put(PackViewModel.class, packProvider);
				m4.b_2 mapProvider = new m4.b_2(providerMap);
				viewModelFactoryProvider = m4.a_2.a(new DependencyFactory(mapProvider, 2));
				break;
			}
			// Reached by index 0 and by any index below 1 or above 4, with the same steps as case
			// 1.
			default: {
				this.component = component;
				AppComponent parent = (AppComponent) component.parentComponent;
				loaderProvider = m4.a_2.a(new ServiceProvider(
					parent.applicationProvider,
					parent.mainMenuProvider,
					parent.fileProvider,
					parent.tutorialProvider,
					parent.fragmentProvider,
					1));
				injectorFactory = new ComponentFactory(parent.applicationProvider,
					parent.dataProvider,
					parent.padProvider,
					6);
				viewModelProvider = m4.a_2.a(new ViewModelFactory(parent.packRepositoryProvider,
					parent.packLoaderProvider,
					parent.mainMenuProvider,
					parent.applicationProvider,
					injectorFactory,
					parent.padProvider,
					parent.eventLoggerProvider,
					0));
				padEditorProvider = m4.a_2.a(new PackFactory(
					parent.applicationProvider,
					parent.fileProvider,
					parent.tutorialProvider,
					parent.mainMenuProvider,
					3));
				recorderProvider = m4.a_2.a(new ServiceProvider(
					parent.applicationProvider,
					parent.sampleProvider,
					parent.mainMenuProvider,
					parent.resolverProvider,
					parent.loopProvider,
					3));
				homeProvider = m4.a_2.a(new PackFactory(
					parent.applicationProvider,
					parent.audioProvider,
					parent.mainMenuProvider,
					parent.fragmentProvider,
					4));
				cyneLixProvider = m4.a_2.a(new ViewModelFactory(
					parent.applicationProvider,
					parent.uriProvider,
					parent.audioProvider,
					parent.mainMenuProvider,
					parent.tutorialProvider,
					parent.eventLoggerProvider,
					parent.fragmentProvider,
					1));
				packProvider = m4.a_2.a(new PackViewModelFactory(parent.applicationProvider,
					injectorFactory,
					parent.packRepositoryProvider,
					parent.packLoaderProvider,
					parent.mainMenuProvider,
					parent.eventLoggerProvider));
				AbstractMap providerMap = com.facebook.imagepipeline.nativecode.b_2.m(7);
				e2.a_2.c(loaderProvider, "provider");
				providerMap.put(PackSelectViewModel.class, loaderProvider);
				e2.a_2.c(viewModelProvider, "provider");
				providerMap.put(PackBrowserViewModel.class, viewModelProvider);
				e2.a_2.c(padEditorProvider, "provider");
				providerMap.put(PadEditorViewModel.class, padEditorProvider);
				e2.a_2.c(recorderProvider, "provider");
				providerMap.put(RecorderViewModel.class, recorderProvider);
				e2.a_2.c(homeProvider, "provider");
				providerMap.put(HomeViewModel.class, homeProvider);
				e2.a_2.c(cyneLixProvider, "provider");
				providerMap.put(CyneLixViewModel.class, cyneLixProvider);
				e2.a_2.c(packProvider, "provider");
				providerMap.put(PackViewModel.class, packProvider);
				m4.b_2 mapProvider = new m4.b_2(providerMap);
				viewModelFactoryProvider = m4.a_2.a(new DependencyFactory(mapProvider, 2));
				break;
			}
		}
	}

	/**
	 * Casts fragment to the type chosen by caseIndex and throws ClassCastException on a mismatch
	 * before any field is set. Each call runs buildMapFactory and the providers' get methods
	 * afresh, so whether two fields or two calls share an object depends on those providers.
	 */
	@Override
	public final void h(Object fragment) {
		switch (caseIndex) {
			case 0:
				// Unlike the other four fragment types, LooperFragment receives the view-model
				// factory in a field named factory.
				LooperFragment looperFragment = (LooperFragment)fragment;
				looperFragment.mapFactory = component.buildMapFactory();
				looperFragment.adController = (AdController)component.sessionProvider.get();
				looperFragment.factory = (b0_2)viewModelFactoryProvider.get();
				// fetched but not injected
				InteractionTutorial interactionTutorial = (InteractionTutorial)component.serviceProvider.get();
				// Here recorderFactory receives the parent's EventLogger. In PacksFragment, settings
				// receives an InteractionTutorial instead.
				looperFragment.recorderFactory = (EventLogger)((AppComponent)component.parentComponent).eventLoggerProvider.get();
				break;
			case 1:
				// sessionProvider.get is called twice here, once for adController and once for
				// downloadCallbacks, and both results are cast to AdController.
				PacksFragment packsFragment = (PacksFragment)fragment;
				packsFragment.mapFactory = component.buildMapFactory();
				packsFragment.adController = (AdController)component.sessionProvider.get();
				packsFragment.viewModelFactory = (b0_2)viewModelFactoryProvider.get();
				packsFragment.settings = (InteractionTutorial)component.serviceProvider.get();
				packsFragment.downloadCallbacks = (AdController)component.sessionProvider.get();
				// The last four fields come from parent providers rather than from the
				// MainComponent.
				packsFragment.analytics = (EventLogger)((AppComponent)component.parentComponent).eventLoggerProvider.get();
				packsFragment.packsFactory = (PacksSourceHolder)((AppComponent)component.parentComponent).packsSourceProvider.get();
				packsFragment.packsModule = (RepositoryHolder)((AppComponent)component.parentComponent).repositoryHolderProvider.get();
				// The same parent fragmentProvider that the constructor passes into
				// ServiceProvider, PackFactory and ViewModelFactory is read here and cast to
				// AbTestManager.
				packsFragment.featureFlags = (AbTestManager)((AppComponent)component.parentComponent).fragmentProvider.get();
				break;
			case 2:
				// sessionProvider.get is called twice again, for adController and downloadTracker.
				TutorialCompletedFragment completedFragment = (TutorialCompletedFragment)fragment;
				completedFragment.mapFactory = component.buildMapFactory();
				completedFragment.adController = (AdController)component.sessionProvider.get();
				completedFragment.downloadTracker = (AdController)component.sessionProvider.get();
				completedFragment.viewModelFactory = (b0_2)viewModelFactoryProvider.get();
				// padProvider, also an input to injectorFactory and viewModelProvider, is cast
				// here to ThumbnailUris.
				completedFragment.tracker = (ThumbnailUris)((AppComponent)component.parentComponent).padProvider.get();
				break;
			case 3:
				// Receives the same four fields, from the same sources, as the first four of
				// TutorialListFragment.
				TutorialFragment tutorialFragment = (TutorialFragment)fragment;
				tutorialFragment.mapFactory = component.buildMapFactory();
				tutorialFragment.adController = (AdController)component.sessionProvider.get();
				tutorialFragment.viewModelFactory = (b0_2)viewModelFactoryProvider.get();
				tutorialFragment.tutorialHelper = (InteractionTutorial)component.serviceProvider.get();
				break;
			default:
				// Covers caseIndex 4 and any other value outside 0 to 3. sessionProvider.get runs
				// twice, for adController and itemViewModel.
				TutorialListFragment tutorialListFragment = (TutorialListFragment)fragment;
				tutorialListFragment.mapFactory = component.buildMapFactory();
				tutorialListFragment.adController = (AdController)component.sessionProvider.get();
				tutorialListFragment.viewModelFactory = (b0_2)viewModelFactoryProvider.get();
				tutorialListFragment.tutorialHelper = (InteractionTutorial)component.serviceProvider.get();
				tutorialListFragment.itemViewModel = (AdController)component.sessionProvider.get();
				break;
		}
	}
}
