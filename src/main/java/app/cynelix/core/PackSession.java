/*
 * Keeps one pack loaded at a time and spreads its keyboard across the sound side. loadPack is the
 * entry point: it raises state, reads the pack off the main thread, then enter copies pads,
 * conflict sets, drum steps and page masks into PadPlayer, SoundPoolManager and SegmentScheduler,
 * and recordPlay updates the statistics table. Construction already starts a load. Failures are
 * swallowed, so other code learns the outcome only through selectedPack and state.
 */
package app.cynelix.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.packs.TaskRunnable;
import app.repository.DependencyHolder;
import app.repository.LooperStateLoader;
import cos.mos.cynelix.pojos.KeyboardInfo;
import cos.mos.cynelix.pojos.Pad;
import cos.mos.cynelix.pojos.PackFileInfo;
import cos.mos.cynelix.pojos.Page;
import cos.mos.cynelix.pojos.Segment;
import dao.BooleanFlowMapper;
import dao.StatisticsDaoHolder;
import dao.TutorialStatisticsQueryCallable;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * The pack being played. loadPack reads a pack's keyboard and hands it to the sound side: the
 * pads and conflict groups of both pages to PadPlayer, the 24 samples to SoundPoolManager (muted
 * until they are loaded), the pack, its conflict groups, its drum pattern and its saved looper to
 * SegmentScheduler, and the pack to the Recorder. Then it remembers the pack (prefs PackManager,
 * lastPack) and when it was played (UserPackInfo), and publishes it on selectedPack. state is
 * true while a pack loads. The session starts with the last pack played, or dubstep_never_stop.
 */
public final class PackSession {
    /**
     * Used when prefs hold no lastPack, e.g. on a first run.
     */
    public static final String DEFAULT_PACK = "dubstep_never_stop";
    private static final String TAG = "PackSession";

    public final PackRepository repository;
    public final PadPlayer player;
    public final Context context;
    public final DependencyHolder dependencies;
    public final SharedPreferences prefs;

    /** The loaded pack (PackFileInfo); packInfo, source and packs are the same subject. */
    public final J4.b_2 selectedPack = new J4.b_2();
    public final J4.b_2 packInfo = selectedPack;
    public final J4.b_2 source = selectedPack;
    public final J4.b_2 packs = selectedPack;
    /** True while a pack loads; analyzing is the same subject. */
    public final J4.b_2 state = new J4.b_2();
    public final J4.b_2 analyzing = state;

    public PackSession(PackRepository repository, PadPlayer player, Application application, DependencyHolder dependencies) {
        this.repository = repository;
        this.player = player;
        this.context = application.getApplicationContext();
        this.dependencies = dependencies;
        this.prefs = context.getSharedPreferences("PackManager", Context.MODE_PRIVATE);
        // Subscribing here starts the first load during construction; its result arrives only
        // through selectedPack.
        loadPack(prefs.getString("lastPack", DEFAULT_PACK)).subscribe();
    }

    /**
     * Loads the pack on the io scheduler and enters it on the main thread. A pack that can't be
     * loaded is logged and leaves the current one in place; the returned Completable never fails.
     */
    public final p4.a_2 loadPack(final String name) {
        // defer sets state only on subscription, so each subscription raises it and starts its own
        // load. Any error from loading, entering or recording is logged and turned into
        // completion, and the TaskRunnable in doFinally runs on either outcome.
        Completable load = Completable.defer(() -> {
            state.g(Boolean.TRUE);
            // PackLoader with kind 0 reads the pack on I4.f_2.b, and the result is observed on
            // q4.b_2.a(), where enter runs.
            return Single.fromCallable(new PackLoader(repository, 0, name))
                    .subscribeOn(I4.f_2.b)
                    .observeOn(q4.b_2.a())
                    .flatMapCompletable(info -> {
                        enter((PackFileInfo) info);
                        // The play time is written only after enter returns, so a pack that fails
                        // to load is never recorded.
                        return recordPlay(name);
                    });
        }).doOnError(error -> Log.w(TAG, "Loading pack " + name + " failed", error))
                .onErrorComplete()
                .doFinally(new TaskRunnable(this, 3));
        return new p4.a_2(load) { };
    }

    /** Hands a loaded pack to the players and the scheduler; runs on the main thread. */
    public final void enter(PackFileInfo info) {
        KeyboardInfo keyboard = info.keyboardInfo;
        // Each stays null if the keyboard has no page of that kind, and the null is passed on
        // unchanged.
        Pad[] padsA = null;
        Pad[] padsB = null;
        for (KeyboardInfo.PageInfo page : keyboard.pageInfos) {
            if (page.page == Page.A) {
                padsA = page.pads;
            } else {
                // Any page other than A is treated as B; if two pages share a kind, the later one
                // wins.
                padsB = page.pads;
            }
        }
        ArrayList<Set<Segment>> conflicts = conflictSets(keyboard);

        player.pagePads = padsA;
        player.secondPagePads = padsB;
        player.segmentsByPad = conflicts;
        player.recorder.packInfo = info;
        player.pageASounds.g(padsA);
        player.pageBSounds.g(padsB);

        SoundPoolManager sounds = player.soundPlayer;
        // muted also marks a load in progress: it is set before loadSamplesAsync, so a second pack
        // arriving mid-load is only queued.
        if (sounds.muted) {
            // A load is under way; it goes on with this pack when it is done.
            sounds.currentPack = info;
        } else {
            sounds.muted = true;
            sounds.loadSamplesAsync(info, sounds.streamIds);
        }

        SegmentScheduler scheduler = player.padState;
        scheduler.packName = info.name;
        scheduler.packInfo = info;
        scheduler.pendingSegments = conflicts;
        scheduler.initialBpm = keyboard.bpm;
        scheduler.pendingSegmentSets = drumPattern(keyboard);
        scheduler.pageSegments = pageMasks();
        // Sets committed for the previous pack are emptied before refreshFlags runs on the new
        // state.
        for (Object set : scheduler.committedSets) {
            ((Set) set).clear();
        }
        scheduler.refreshFlags();
        // Tempo changes wait until the saved looper, if any, is in.
        scheduler.paused = true;
        // The three handlers map to Maybe's outcomes: ResultConsumer 0 gets a saved looper,
        // ResultConsumer 1 gets an error, and the TaskRunnable runs when nothing is saved.
        Maybe.fromCallable(new LooperStateLoader(scheduler.dataSource, info.name, 0))
                .subscribeOn(I4.f_2.b)
                .observeOn(q4.b_2.a())
                .subscribe(new ResultConsumer(scheduler, 0), new ResultConsumer(scheduler, 1),
                        new TaskRunnable(scheduler, 2));

        // apply writes in the background, so the name is stored without blocking the main thread.
        prefs.edit().putString("lastPack", info.name).apply();
        // Published last, once every player and the scheduler hold the new pack.
        selectedPack.g(info);
    }

    /** Stores now as the pack's last play time, adding its UserPackInfo row when it has none. */
    public final Completable recordPlay(String name) {
        StatisticsDaoHolder dao = dependencies.dao;
        // One bound argument, the pack name. The resulting count tells BooleanFlowMapper whether a
        // row exists.
        s0.g_2 query = s0.g_2.d(1, "SELECT COUNT(1) FROM UserPackInfo WHERE name = ?");
        query.o(1, name);
        // The timestamp is taken when recordPlay is called, not when the query later runs on the
        // io scheduler.
        return Single.fromCallable(new TutorialStatisticsQueryCallable(dao, query, 1))
                .subscribeOn(I4.f_2.b)
                .flatMapCompletable(new BooleanFlowMapper(dao, name, System.currentTimeMillis()));
    }

    /** For each of the 24 pads, the pads it cuts off: every pad of a conflict group it is in. */
    public static ArrayList<Set<Segment>> conflictSets(KeyboardInfo keyboard) {
        // One set per pad id 0..23; all of them stay empty when the keyboard has no conflict
        // groups.
        ArrayList<Set<Segment>> sets = new ArrayList<>(24);
        for (int fid = 0; fid < 24; fid++) {
            sets.add(new HashSet<Segment>());
        }
        if (keyboard.conflictPads != null) {
            for (Set<Integer> group : keyboard.conflictPads) {
                for (Integer fid : group) {
                    // A pad also lists itself. For example, group {2, 5} gives sets 2 and 5 both
                    // holding segments 2 and 5, and a pad in several groups collects their union.
                    for (Integer other : group) {
                        // Ids in a group must lie in 0..23, the range of sets.
                        sets.get(fid).add(Segment.fromFid(other));
                    }
                }
            }
        }
        return sets;
    }

    /**
     * The 32 sixteenth steps of the pack's drum pattern (drumBeats, each followed by its gap of
     * drumIntervals beats); null when the pack has none.
     */
    public static ArrayList<Set<Segment>> drumPattern(KeyboardInfo keyboard) {
        // Stays null unless some page has both arrays, so a pack without drums gets null rather
        // than 32 empty steps.
        ArrayList<Set<Segment>> steps = null;
        for (KeyboardInfo.PageInfo page : keyboard.pageInfos) {
            if (page.drumBeats == null || page.drumIntervals == null) {
                continue;
            }
            if (steps == null) {
                steps = new ArrayList<>(32);
                for (int i = 0; i < 32; i++) {
                    steps.add(new HashSet<Segment>());
                }
            }
            float beat = 0f;
            for (int i = 0; i < page.drumBeats.length; i++) {
                // Beats become sixteenth steps. With intervals 1 and 0.5, beats 0, 1 and 1.5 land
                // on steps 0, 4 and 6.
                int step = Math.round(beat * 4);
                // A beat at 8 or later falls past the 32 steps, and the rest of that page's
                // pattern is dropped.
                if (step >= 32) {
                    break;
                }
                // Both pages write into the same 32 sets, so their drums merge step by step.
                steps.get(step).add(Segment.fromPageAndId(page.page, page.drumBeats[i]));
                // drumIntervals must be at least as long as drumBeats, or this index fails.
                beat += page.drumIntervals[i];
            }
        }
        return steps;
    }

    /** Per page, the pads that play when the drum pattern loops on that page: its own 12. */
    public static EnumMap<Page, boolean[]> pageMasks() {
        EnumMap<Page, boolean[]> masks = new EnumMap<>(Page.class);
        for (Page page : Page.values()) {
            boolean[] mask = new boolean[24];
            for (int i = 0; i < 12; i++) {
                // Page A marks ids 0..11 and page B marks 12..23, the same numbering as PageIds.
                mask[page.ordinal() * 12 + i] = true;
            }
            masks.put(page, mask);
        }
        return masks;
    }

    /** What the My packs list calls loadPack: entering one of the recently played packs. */
    public final p4.a_2 markRecent(String name) {
        return loadPack(name);
    }
}
