/*
 * Builds a new PackViewModel on every get(). The application, stats repository, store holder,
 * session and event logger are pulled from their providers at that moment, in argument order. The
 * one player factory held since construction is passed to every view model. The casts throw
 * ClassCastException if a provider returns another type.
 */
package app.factory;

import android.app.Application;

import app.cynelix.core.ComponentFactory;
import app.cynelix.core.EventLogger;
import app.cynelix.core.PackSession;
import app.cynelix.viewmodel2.PackViewModel;
import app.packs.StoreHolder;
import app.repository.PackStatsRepository;

/**
 * Provider of PackViewModel (also named app.tutorial.TutorialFactory and
 * app.factories.ServiceFactory by the components). The preview player factory is handed on
 * itself, the other providers are read on each get(), which builds a new view model.
 */
public class PackViewModelFactory implements K4.a_2 {
    public final K4.a_2 applicationProvider;
    /**
     * Passed as is to every view model built here, so all of them share this one instance.
     */
    public final ComponentFactory playerFactory;
    public final K4.a_2 statsProvider;
    public final K4.a_2 storeProvider;
    public final K4.a_2 sessionProvider;
    public final K4.a_2 eventLoggerProvider;

    public PackViewModelFactory(K4.a_2 applicationProvider, ComponentFactory playerFactory, K4.a_2 statsProvider,
                                K4.a_2 storeProvider, K4.a_2 sessionProvider, K4.a_2 eventLoggerProvider) {
        this.applicationProvider = applicationProvider;
        this.playerFactory = playerFactory;
        this.statsProvider = statsProvider;
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    @Override
    public final Object get() {
        return new PackViewModel((Application) applicationProvider.get(), playerFactory,
                (PackStatsRepository) statsProvider.get(), (StoreHolder) storeProvider.get(),
                (PackSession) sessionProvider.get(), (EventLogger) eventLoggerProvider.get());
    }
}
