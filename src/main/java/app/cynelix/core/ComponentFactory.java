/*
 * Returns one of nine objects, picked by kind, from providers that it resolves on every get call.
 * Kinds 0 to 7 come from the four-argument constructor, where third is a provider. The AppModule
 * constructor fixes kind 8, which falls into the default branch and reads only first and second.
 * Each branch casts the provider results to the types its constructor or call expects, so a
 * provider bound to the wrong type fails here with a ClassCastException.
 */
package app.cynelix.core;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import app.resources.ResourceRepository;
import R.DelegatingCallback;
import app.cynelix.DeviceInfo;
import app.cynelix.CachedMediaPlayer;
import cos.mos.cynelix.models.AppDatabase;
import cos.mos.cynelix.recorder.Recorder;
import dao.StatisticsDaoHolder;
import dao.SessionDaoHolder;
import modules.AppModule;
import app.repository.PackStatsRepository;
import app.repository.DependencyHolder;
import app.repository.RecordRepository;
import core.AudioLoader;
import app.cynelix.viewmodel2.RecordListViewModel;

import java.util.Objects;

public final class ComponentFactory implements app.inject.Provider {
    /**
     * Selects the branch in get; any value outside 0 to 7 takes the default branch.
     */
    public final int kind;
    /**
     * Typed as Object because it holds a provider for kinds 0 to 7 and an AppModule for kind 8.
     */
    public final Object third;
    public final K4.a_2 first, second;

    public ComponentFactory(K4.a_2 first, K4.a_2 second, K4.a_2 third, int k) {
        this.kind = k;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ComponentFactory(AppModule third, K4.a_2 first, K4.a_2 second) {
        this.kind = 8;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Activity activity = (Activity) this.first.get();
                DeviceInfo game = (DeviceInfo) this.second.get();
                EventLogger analytics = (EventLogger) ((K4.a_2) this.third).get();
                return new AdController(activity, game, analytics);
            }
            case 1: {
                SoundPoolManager leader = (SoundPoolManager) this.first.get();
                Recorder song = (Recorder) this.second.get();
                SegmentScheduler scheduler = (SegmentScheduler) ((K4.a_2) this.third).get();
                PadPlayer flow = new PadPlayer(leader, song, scheduler);
                // The callback needs the finished PadPlayer, so it is created after construction
                // and then set into the player's padState.
                DelegatingCallback handler = new DelegatingCallback(flow, 1);
                flow.padState.settings = handler;
                return flow;
            }
            case 2: {
                Application application = (Application) this.first.get();
                K4.a_2 endpoint = this.second;
                K4.a_2 key = (K4.a_2) this.third;
                // Each provider is passed on unchanged when it already is a j4.a_2, and wrapped in
                // m4.a_2 otherwise. requireNonNull makes a null provider fail here rather than
                // later.
                return new DebugSettings(application,
                        endpoint instanceof j4.a_2 ? (j4.a_2) endpoint : new m4.a_2(Objects.requireNonNull(endpoint)),
                        key instanceof j4.a_2 ? (j4.a_2) key : new m4.a_2(Objects.requireNonNull(key)));
            }
            case 3: {
                StatisticsDaoHolder packDao = (StatisticsDaoHolder) this.first.get();
                DeviceInfo game = (DeviceInfo) this.second.get();
                PackRepository packs = (PackRepository) ((K4.a_2) this.third).get();
                return new DependencyHolder(packDao, game, packs);
            }
            case 4: {
                StatisticsDaoHolder packDao = (StatisticsDaoHolder) this.first.get();
                ResourceRepository cache = (ResourceRepository) this.second.get();
                PackRepository repo = (PackRepository) ((K4.a_2) this.third).get();
                return new PackStatsRepository(packDao, cache, repo);
            }
            case 5: {
                SessionDaoHolder tutorialDao = (SessionDaoHolder) this.first.get();
                AudioLoader loader = (AudioLoader) this.second.get();
                AppDatabase db = (AppDatabase) ((K4.a_2) this.third).get();
                return new RecordRepository(tutorialDao, loader, db);
            }
            case 6: {
                var app = (Application) first.get();
                var session = (j1.d_2) second.get();
                var resolver = (ThumbnailUris) ((K4.a_2) third).get();
                return new CachedMediaPlayer(app, session, resolver);
            }
            case 7: {
                var context = (Application) first.get();
                var songs = (RecordRepository) second.get();
                // The provider itself is handed over, not its value, so the scheduler is not
                // resolved in this branch.
                var scheduler = (K4.a_2) third;
                return new RecordListViewModel(context, songs, scheduler);
            }
            // Appends the path segment resources.json to the resolver's base URI, so a base ending
            // in /packs gives /packs/resources.json. It then builds a GET request for that URI and
            // returns l5.x_2.e applied to the client from first and that request.
            default: {
                var client = (l5.t_2) first.get();
                var resolver = (ThumbnailUris) second.get();
                final var builder = new com.facebook.d_2(6);
                var uri = resolver.uri.buildUpon();
                uri.appendPath("resources.json");
                builder.h(uri.build().toString());
                builder.c("GET", null);
                l5.y_2 request = builder.a();
                return l5.x_2.e(client, request, false);
            }
        }
    }
}
