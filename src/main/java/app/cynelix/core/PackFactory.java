/*
 * Builds one of five objects on demand, chosen by the kind fixed at construction: a
 * PackRepository, a PackSession, a TutorialParser, a PadEditorViewModel or a HomeViewModel. Each
 * get() pulls one value from each of the four wrapped providers in turn, casts it to the type the
 * chosen constructor expects, and passes the values along. The providers must therefore be
 * supplied in the order the chosen branch reads them. Every call runs a constructor, so each get()
 * returns a new instance, and kinds 1, 3 and the default take objects that other kinds of this
 * factory produce.
 */
package app.cynelix.core;

import javax.inject.Provider;
import http.HttpClient;
import app.repository.DependencyHolder;
import app.repository.PackTutorialRepository;
import app.cynelix.viewmodel2.HomeViewModel;
import app.cynelix.viewmodel2.PadEditorViewModel;

import android.app.Application;

public final class PackFactory implements Provider {
	public final int kind;
	public final Provider firstProvider;
	public final Provider secondProvider;
	public final Provider thirdProvider;
	public final Provider fourthProvider;

	/**
	 * The four providers map to firstProvider through fourthProvider by position, and a wrong
	 * order only shows up as a ClassCastException when get() runs.
	 */
	public PackFactory(Provider first, Provider second, Provider third, Provider fourth, int i) {
		this.kind = i;
		this.firstProvider = first;
		this.secondProvider = second;
		this.thirdProvider = third;
		this.fourthProvider = fourth;
	}

	@Override
	public final Object get() {
		// Kinds 0 to 3 each pick their own branch; any other value, negative ones included, falls
		// to the default and builds a HomeViewModel.
		switch (this.kind) {
			case 0: {
				Application application = (Application) this.firstProvider.get();
				com.google.gson.Gson gson = (com.google.gson.Gson) this.secondProvider.get();
				ThumbnailUris prefs = (ThumbnailUris) this.thirdProvider.get();
				HttpClient client = (HttpClient) this.fourthProvider.get();
				return new PackRepository(application, gson, prefs, client);
			}
			case 1: {
				PackRepository repository = (PackRepository) this.firstProvider.get();
				PadPlayer audioEngine = (PadPlayer) this.secondProvider.get();
				Application application = (Application) this.thirdProvider.get();
				DependencyHolder dependencies = (DependencyHolder) this.fourthProvider.get();
				return new PackSession(repository, audioEngine, application, dependencies);
			}
			case 2: {
				Application application = (Application) this.firstProvider.get();
				PackRepository packRepository = (PackRepository) this.secondProvider.get();
				com.google.gson.Gson gson = (com.google.gson.Gson) this.thirdProvider.get();
				AbTestManager abTestManager = (AbTestManager) this.fourthProvider.get();
				return new TutorialParser(application, gson, abTestManager);
			}
			case 3: {
				Application application = (Application) this.firstProvider.get();
				SegmentScheduler localAudioPlayer = (SegmentScheduler) this.secondProvider.get();
				PadPlayer audioEngine = (PadPlayer) this.thirdProvider.get();
				PackSession packSession = (PackSession) this.fourthProvider.get();
				return new PadEditorViewModel(application, localAudioPlayer, audioEngine, packSession);
			}
			default: {
				Application application = (Application) this.firstProvider.get();
				PackTutorialRepository packTutorialRepository = (PackTutorialRepository) this.secondProvider.get();
				PackSession packSession = (PackSession) this.thirdProvider.get();
				AbTestManager abTestManager = (AbTestManager) this.fourthProvider.get();
				return new HomeViewModel(application, packTutorialRepository, packSession, abTestManager);
			}
		}
	}
}
