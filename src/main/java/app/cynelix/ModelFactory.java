/*
 * Each get reads the Application from first and then the other providers by kind, casting each
 * result to the type the chosen constructor expects. A provider wired to the wrong kind therefore
 * fails with a ClassCastException at get time, not at construction. Each provider is read at most
 * once per call, and some are passed on unresolved.
 */
package app.cynelix;

import android.app.Application;

import app.cynelix.core.AbTestManager;
import app.cynelix.core.EventLogger;
import app.cynelix.core.PackSession;
import app.cynelix.core.PadPlayer;
import app.cynelix.core.SegmentScheduler;
import app.cynelix.viewmodel2.PackListViewModel;
import app.cynelix.viewmodel2.PackSelectViewModel;
import app.cynelix.viewmodel2.RecorderViewModel;
import app.repository.DependencyHolder;
import app.repository.RecordRepository;
import app.resources.NetworkMonitor;
import app.resources.ResourceRepository;

import com.google.gson.Gson;

import cos.mos.cynelix.recorder.Recorder;

/**
 * One provider class for four bindings (also named app.resources.ServiceProvider by the
 * components). kind picks what get() builds from the five upstream providers, in the order of
 * the built constructor's parameters:
 * 0 ResourceRepository(app, the OkHttp call provider itself, Gson, NetworkMonitor, AbTestManager),
 * 1 PackSelectViewModel(app, PackSession, SegmentScheduler, PadPlayer, AbTestManager),
 * 2 PackListViewModel(app, DependencyHolder, the preview player provider itself, PackSession,
 * EventLogger), any other kind RecorderViewModel(app, Recorder, PackSession, RecordRepository,
 * DeviceInfo). Nothing is cached: each get() builds a new object.
 */
public class ModelFactory implements K4.a_2 {
    public final K4.a_2 first;
    public final K4.a_2 second;
    public final K4.a_2 third;
    public final K4.a_2 fourth;
    public final K4.a_2 fifth;
    /**
     * Selects the branch of get; every value outside 0 to 2 falls to the default branch.
     */
    public final int kind;

    public ModelFactory(K4.a_2 first, K4.a_2 second, K4.a_2 third, K4.a_2 fourth, K4.a_2 fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // This is read before the switch, so every kind needs first to yield an Application.
        Application application = (Application) first.get();
        switch (kind) {
            case 0:
                // second is passed on as a provider, not resolved, so ResourceRepository decides
                // when, or whether, to call it.
                return new ResourceRepository(application, second, (Gson) third.get(),
                        (NetworkMonitor) fourth.get(), (AbTestManager) fifth.get());
            case 1:
                return new PackSelectViewModel(application, (PackSession) second.get(),
                        (SegmentScheduler) third.get(), (PadPlayer) fourth.get(), (AbTestManager) fifth.get());
            case 2:
                // third is also handed over unresolved; only second, fourth and fifth are read
                // here.
                return new PackListViewModel(application, (DependencyHolder) second.get(), third,
                        (PackSession) fourth.get(), (EventLogger) fifth.get());
            // A default branch rather than case 3, so any unexpected kind still builds a
            // RecorderViewModel instead of returning null.
            default:
                return new RecorderViewModel(application, (Recorder) second.get(), (PackSession) third.get(),
                        (RecordRepository) fourth.get(), (DeviceInfo) fifth.get());
        }
    }
}
