/*
 * Provider that builds a new view model on each get call, reading its dependencies from its seven
 * providers at that moment, with kind choosing the class built. It implements K4.a_2 itself, so it
 * can be handed on wherever a provider is expected.
 */
package app.cynelix.viewmodel2;

import android.app.Application;

import app.cynelix.core.AbTestManager;
import app.cynelix.core.ComponentFactory;
import app.cynelix.core.EventLogger;
import app.cynelix.core.PackSession;
import app.cynelix.core.PadPlayer;
import app.cynelix.core.ThumbnailUris;
import app.cynelix.core.TutorialSession;
import app.packs.StoreHolder;
import app.repository.PackStatsRepository;
import app.repository.PackTutorialRepository;

public final class ViewModelFactory implements K4.a_2 {

    public final int kind;

    /**
     * Provider slots whose expected types change with kind. One instance cannot serve both kinds,
     * because the casts differ per slot.
     */
    public final K4.a_2 first;

    public final K4.a_2 second;

    public final K4.a_2 third;

    public final K4.a_2 fourth;

    public final K4.a_2 fifth;

    public final K4.a_2 sixth;

    public final K4.a_2 seventh;

    /**
     * What each provider means depends on kind. Kind 0 feeds PackBrowserViewModel's constructor
     * and any other kind feeds CyneLixViewModel's, in parameter order.
     */
    public ViewModelFactory(K4.a_2 first, K4.a_2 second, K4.a_2 third, K4.a_2 fourth, K4.a_2 fifth, K4.a_2 sixth, K4.a_2 seventh, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Nothing is cached: two get calls give two view models, each built from fresh get results, so
     * any provider that makes new objects gives each view model its own.
     */
    @Override
    public final Object get() {
        Object viewModel;
        switch (kind) {
            case 0:
                PackStatsRepository statsRepository = (PackStatsRepository)this.first.get();
                StoreHolder storeHolder = (StoreHolder)this.second.get();
                PackSession session = (PackSession)this.third.get();
                Application application = (Application)this.fourth.get();
                // The fifth provider is handed on itself, not its value
                ComponentFactory factory = (ComponentFactory)this.fifth;
                ThumbnailUris uris = (ThumbnailUris)this.sixth.get();
                EventLogger logger = (EventLogger)this.seventh.get();
                viewModel = new PackBrowserViewModel(statsRepository, storeHolder, session, application, factory, uris, logger);
                return viewModel;
            default:
                // For any non-zero kind, the first provider must yield an Application and the
                // seventh an AbTestManager; a provider of another type fails at its cast.
                Application application2 = (Application)this.first.get();
                TutorialSession tutorialSession = (TutorialSession)this.second.get();
                PackTutorialRepository tutorialRepository = (PackTutorialRepository)this.third.get();
                PackSession session2 = (PackSession)this.fourth.get();
                PadPlayer player = (PadPlayer)this.fifth.get();
                EventLogger logger2 = (EventLogger)this.sixth.get();
                AbTestManager manager = (AbTestManager)this.seventh.get();
                viewModel = new CyneLixViewModel(application2, tutorialSession, tutorialRepository, session2, player, logger2, manager);
                return viewModel;
        }
    }
}
