/*
 * Provider that builds one kind of object per providerId, taking the single constructor argument
 * from another provider. get() reads the delegate's value, casts it to the type that constructor
 * expects and wraps it. Ids 0 to 17 each map to one type, and any other id returns the delegate's
 * value unchanged. A chain of these factories thus turns an Application, Activity, map or
 * repository into the app's helpers.
 */
package app.tutorial;

import modules.AppModule;

import app.cynelix.FileMediaPlayer;

import core.AudioLoader;
import app.cynelix.core.AssetPathResolver;
import app.cynelix.core.NotificationHelper;
import app.cynelix.core.InteractionTutorial;
import app.cynelix.core.PackRepository;
import app.cynelix.core.RatingPrompt;
import app.cynelix.core.SegmentScheduler;
import app.cynelix.core.SoundPoolManager;
import app.cynelix.core.ThumbnailUris;

import app.cynelix.viewmodel.ViewModelFactory;

import app.packs.PacksSourceHolder;
import app.packs.RepositoryHolder;
import app.packs.StoreHolder;

import app.repository.DatabaseHolder;

import app.resources.NetworkMonitor;
import app.resources.ResourceRepository;

import android.app.Activity;
import android.app.Application;

import cos.mos.cynelix.recorder.SourceOpener;
import cos.mos.cynelix.recorder.WavRecorderFactory;

import java.util.Map;

public final class DependencyFactory implements K4.a_2 {
    public final int providerId;
    public K4.a_2 delegate;

    /**
     * Id 18 takes the pass-through branch and delegate is still null here, so delegate must be
     * assigned before get(), or that call throws IllegalStateException.
     */
    public DependencyFactory() { this.providerId = 18; }

    public DependencyFactory(K4.a_2 delegate, int methodId) {
        this.delegate = delegate;
        this.providerId = methodId;
    }

    /**
     * Fixes the id to 3, so get() returns the delegate's ResourceRepository after the non-null
     * check.
     */
    public DependencyFactory(AppModule module, K4.a_2 delegate) {
        this.providerId = 3;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // Example: with id 12 and a delegate that yields the Application, get() returns a new
        // AssetPathResolver; a delegate of the wrong type fails at the cast with
        // ClassCastException.
        switch (providerId) {
            case 0: return new RepositoryProvider((ThumbnailUris) delegate.get());
            case 1: return new RepositoryHandle((ThumbnailUris) delegate.get());
            case 2: return new ViewModelFactory((Map) delegate.get());
            case 3: var resources = (ResourceRepository) delegate.get();
                    e2.a_2.c(resources, "Cannot return null from a non-@Nullable @Provides method");
                    return resources;
            case 4: return new PacksSourceHolder((RepositoryProvider) delegate.get());
            case 5: return new RepositoryHolder((ThumbnailUris) delegate.get());
            case 6: return new StoreHolder((PackRepository) delegate.get());
            case 7: return new SegmentScheduler((DatabaseHolder) delegate.get());
            case 8: return new InteractionTutorial((Activity) delegate.get());
            case 9: return new NotificationHelper((Application) delegate.get());
            case 10: return new RatingPrompt((Application) delegate.get());
            case 11: return new AudioLoader((Application) delegate.get());
            case 12: return new AssetPathResolver((Application) delegate.get());
            case 13: return new SoundPoolManager((AssetPathResolver) delegate.get());
            case 14: return new SourceOpener((AssetPathResolver) delegate.get());
            case 15: return new WavRecorderFactory((Integer) delegate.get());
            case 16: return new NetworkMonitor((Application) delegate.get());
            case 17: return new FileMediaPlayer((Application) delegate.get());

            default: K4.a_2 target = delegate;
                if (target == null) throw new IllegalStateException();
                return target.get();
        }
    }
}
