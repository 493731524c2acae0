/*
 * Drives one tutorial pattern: it lights the pads due at each beat, judges the presses against
 * them and scores the take. The constructor checks the tutorial data, merges taps and holds into
 * beatMap keyed by beat time, and then either waits for the first pad or stays idle. A take moves
 * through these phases: PLAY_WAITING until a lit pad is pressed, PLAYING while playTick runs and
 * graceTick counts down totalDurationMs, PLAY_GRACE_PERIOD for up to delayMs, PLAY_GRACE_FINISHING
 * for the last beat's length, and then IDLE with the score sent to the CyneLixViewModel. stopPhase
 * cancels the callbacks that the current phase has posted.
 */
package app.cynelix.core;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.logging.AdLog;
import app.cynelix.DeviceInfo;
import app.cynelix.ValueHolder;
import common.StateHolder;
import cos.mos.cynelix.pojos.TutorialFileInfo;
import app.dispatch.DispatchRunnable;
import timing.GraceTimer;
import app.cynelix.viewmodel2.CyneLixViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class TutorialPlayer {
    public static final long frameDelay = ValueAnimator.getFrameDelay();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TutorialCallback view;
    public final TutorialScheduler preview;
    /**
     * phase.current holds the TutorialPhase that each handler below checks first.
     */
    public final StateHolder phase = new StateHolder(new J4.b_2());
    public final ScoreTracker scoreTracker;
    public final AdLog tickTimer;
    public final DeviceInfo game;
    public final PlayState settings;
    public final TutorialFileInfo tutorialInfo;
    public final float beatDurationMs;
    public final float totalDurationMs;
    /**
     * Maps a pad to its pending hold-end runnable while that pad must stay down. If onKeyUp finds
     * an entry, the pad was let go early.
     */
    public final r.k_2 keyTimers = new r.k_2();
    /**
     * Length of the grace period after the pattern's time ends: 1000 ms when settings.loaded is
     * set, 100 ms otherwise.
     */
    public final long delayMs;
    /**
     * Maps a beat time, in beats, to the keys due then. Taps are type 1 with time 0, and holds are
     * type 2 carrying their end time.
     */
    public final HashMap<Float, ArrayList<TimedKey>> beatMap;
    /**
     * Beat times in ascending order; beatIndex points into this list and is -1 before the first
     * advanceBeat.
     */
    public final ArrayList<Float> sortedBeatTimes;
    public final ArrayList<TimedKey> activeBeats = new ArrayList<>();
    /**
     * Pads still due in the current beat; a correct press removes its pad. pressedKeysView is the
     * same set, read-only, so the view model sees its changes.
     */
    public final HashSet<Integer> pressedKeys = new HashSet<>();
    public final Set<Integer> pressedKeysView = Collections.unmodifiableSet(pressedKeys);

    public final DelayedTask playTick = new DelayedTask(this);
    public final GraceTimer graceTick = new GraceTimer(this);
    public final DispatchRunnable graceFinishTick = new DispatchRunnable(this, 5);
    public int beatIndex;
    /** The tutorial screen's binding names the preview, the phase and the progress task so. */
    public final TutorialScheduler scheduler;
    public final StateHolder stateListener = phase;
    public final DelayedTask timer = playTick;

    public TutorialPlayer(TutorialCallback view, TutorialFileInfo info, DeviceInfo game,
                          PlayState settings) {
        // Beatmap rows pair with intervals, and each long-press key list pairs with its own start
        // and end times.
        if (info.getBeatmap().length != info.getIntervals().length) {
            throw new IllegalArgumentException("length of info's beatmap does not match interval");
        }
        if (info.getLongPressBeatmaps().length != info.getLongPressBeats().length) {
            throw new IllegalArgumentException(
                    "length of info's longPressBeatmap does not match longPressBeats");
        }
        // A pad may be used as a tap or as a hold in the pattern, never both.
        HashSet<Integer> pressSet = new HashSet<>();
        for (int[] beat : info.getBeatmap()) {
            for (int key : beat) {
                pressSet.add(key);
            }
        }
        for (int[] longPressBeat : info.getLongPressBeatmaps()) {
            for (int key : longPressBeat) {
                if (pressSet.contains(key)) {
                    throw new IllegalArgumentException(
                            "both beatmap and longPressBeatmap contains same key: " + key);
                }
            }
        }
        // Collects, per key, the hold intervals seen so far. The test treats intervals as closed,
        // so touching holds clash: [0, 2] followed by [2, 3] on one key throws, since 3 >= 0 and 2
        // >= 2.
        r.k_2 overlap = new r.k_2();
        int[][] beatKeys = info.getLongPressBeatmaps();
        float[][] beatTimes = info.getLongPressBeats();
        for (int i = 0; i < beatKeys.length; ++i) {
            float[] se = beatTimes[i];
            if (se.length != 2) {
                throw new IllegalArgumentException("info's long press " + i + "th beat's length is not 2");
            }
            float start = se[0];
            float end = se[1];
            if (start >= end) {
                throw new IllegalArgumentException("info's long press " + i + "th beat's end not larger than start");
            }
            for (int key : beatKeys[i]) {
                List existTimes = (List) overlap.d(key, null);
                if (existTimes == null) {
                    existTimes = new ArrayList<>();
                    overlap.f(key, existTimes);
                }
                for (float[] existStartEnd : (List<float[]>) existTimes) {
                    if (end >= existStartEnd[0] && existStartEnd[1] >= start) {
                        throw new IllegalArgumentException("key " + key + " contains overlap");
                    }
                }
                existTimes.add(new float[]{start, end});
            }
        }

        boolean startsFromZero;
        // If the first beat has no tap, some hold with at least one pad must start at time 0, so
        // the first beat offers a pad that can start the take.
        if (info.getBeatmap().length == 0 || info.getBeatmap()[0].length == 0) {
            startsFromZero = false;
            for (int i = 0; i < info.getLongPressBeats().length; i++) {
                float startTime = info.getLongPressBeats()[i][0];
                if (startTime == 0f && info.getLongPressBeatmaps()[i].length != 0) {
                    startsFromZero = true;
                    break;
                }
            }
            if (!startsFromZero) {
                throw new IllegalArgumentException("tutorial don't have start points");
            }
        }

        // Pads are numbered 0 to 11, and getKey lists the enabled ones; every tap or hold pad must
        // be among them.
        boolean[] enable = new boolean[12];
        for (int pad : info.getKey()) {
            enable[pad] = true;
        }
        for (int[] beat : info.getBeatmap()) {
            for (int key : beat) {
                if (!enable[key]) {
                    throw new IllegalArgumentException("pad which is not enabled " +
                            "exists inside beat maps");
                }
            }
        }
        for (int[] beat : info.getLongPressBeatmaps()) {
            for (int key : beat) {
                if (!enable[key]) {
                    throw new IllegalArgumentException("pad which is not enabled " +
                            "exists inside long press beat maps");
                }
            }
        }

        tutorialInfo = info;
        this.view = view;
        // Milliseconds per beat; 120 bpm gives 500.
        beatDurationMs = 60000f / info.getBpm();
        float curT = 0;
        float maxT = 0;
        var map = new HashMap<Float, ArrayList<TimedKey>>();
        this.beatMap = map;
        int[][] beats = info.getBeatmap();
        float[] intervals = info.getIntervals();
        // Tap beat i sits at the sum of the earlier intervals. Intervals {1, 0.5} put beats at 0
        // and 1 and leave curT at 1.5. A map entry is created even for a beat with no pads.
        for (int i = 0; i < beats.length; i++) {
            float beatTime = curT;
            List beatList = (List) getOrCompute(map, beatTime, ArrayList::new);
            for (int key : beats[i]) {
                beatList.add(new TimedKey(0, key, 1));
            }
            curT += intervals[i];
        }
        int[][] longBeats = info.getLongPressBeatmaps();
        float[][] longTimes = info.getLongPressBeats();
        for (int i = 0; i < longBeats.length; i++) {
            float startT = longTimes[i][0];
            float endT = longTimes[i][1];
            // Holds are filed under their start time, and maxT tracks the latest hold end.
            maxT = Math.max(endT, maxT);
            List beatList = (List) getOrCompute(map, startT, ArrayList::new);
            for (int key : longBeats[i]) {
                beatList.add(new TimedKey(endT, key, 2));
            }
        }
        // The pattern lasts until the later of the tap timeline's end and the last hold end. At
        // 120 bpm, a curT of 1.5 and a hold ending at 4 give 4 beats, or 2000 ms.
        maxT = Math.max(curT, maxT);
        totalDurationMs = beatDurationMs * maxT;

        // Float keys merge a tap and a hold at the same time into one beat, and sorting gives
        // advanceBeat the beats in time order.
        ArrayList<Float> sortedTimes = new ArrayList<>(map.keySet());
        Collections.sort(sortedTimes);
        sortedBeatTimes = sortedTimes;
        preview = new TutorialScheduler(this, map, maxT);
        scheduler = preview;
        this.game = game;
        phase.set(TutorialPhase.IDLE);
        // settings.running selects the decaying tracker.
        if (settings.running) {
            this.scoreTracker = new DecayingScoreTracker(game, info, settings);
        } else {
            this.scoreTracker = new ScoreTracker(game, info, settings);
        }
        // Its task runs endGracePeriod; startGracePeriod posts it, and stopPhase removes it.
        this.tickTimer = new AdLog(this, settings);
        this.delayMs = settings.loaded ? 1000L : 100L;
        this.settings = settings;
        // When finished is set, the player stays IDLE until restartPlayback is called.
        if (!settings.finished) restartPlayback();
    }

    /**
     * Calls func only when the map has no non-null value for k, then stores and returns the
     * result. A checked exception from func is rethrown as a RuntimeException.
     */
    public static Object getOrCompute(HashMap map, Float k, Callable func) {
        Object v = map.get(k);
        if (v == null) {
            try {
                v = func.call();
                map.put(k, v);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return v;
    }

    /**
     * Replaces the due set and the active beats with the keys filed at the next time, and sends
     * the due set to the view model.
     */
    public final void advanceBeat() {
        this.beatIndex++;
        this.pressedKeys.clear();
        this.activeBeats.clear();
        // Past the last beat an empty set is sent. Only in the grace period does this schedule the
        // end, after the last beat's own length: times 0, 1 and 2.5 at 500 ms per beat wait 1.5 ×
        // 500 = 750 ms, and a single beat measures its time from 0. In PLAYING it just returns,
        // and startGracePeriod handles the end later.
        if (beatIndex >= sortedBeatTimes.size()) {
            ((CyneLixViewModel) this.view).submitSelection(pressedKeysView);
            if (this.phase.current == TutorialPhase.PLAY_GRACE_PERIOD) {
                this.phase.set(TutorialPhase.PLAY_GRACE_FINISHING);
                int endBeatIndex = sortedBeatTimes.size() - 1;
                float lastBeatTime = sortedBeatTimes.get(endBeatIndex);
                float lastBeatInterval = lastBeatTime -
                        (endBeatIndex > 0 ? sortedBeatTimes.get(endBeatIndex - 1) : 0f);
                long lastBeatPeriodMs = Math.round(lastBeatInterval * beatDurationMs);
                handler.postDelayed(graceFinishTick, lastBeatPeriodMs);
            }
            return;
        }
        Float time = sortedBeatTimes.get(beatIndex);
        this.activeBeats.addAll(this.beatMap.get(time));
        for (TimedKey k : this.activeBeats) {
            this.pressedKeys.add(k.key);
        }
        ((CyneLixViewModel) this.view).submitSelection(pressedKeysView);
    }

    /**
     * Cancels what the current phase has posted and clears the shown pads for it. The phase itself
     * is left unchanged for the caller to set.
     */
    public final void stopPhase() {
        if (TutorialPhase.PLAY_WAITING == this.phase.current) {
            this.pressedKeys.clear();
            ((CyneLixViewModel) this.view).submitSelection(pressedKeysView);
        }
        if (TutorialPhase.PLAYING == this.phase.current) {
            // graceTick.state is set to 1 only when the grace timer is posted, so the timer is
            // removed and disarmed only in that case.
            if (graceTick.state != 0) {
                ((TutorialPlayer) graceTick.owner).handler.removeCallbacks(graceTick);
                graceTick.state = 0;
            }
            ((TutorialPlayer) tickTimer.target).handler.removeCallbacks(tickTimer.task);
            DelayedTask.cancelTask(playTick);
            this.pressedKeys.clear();
            CyneLixViewModel viewModel = (CyneLixViewModel) view;
            viewModel.submitSelection(pressedKeysView);
            viewModel.clearPressedStates();
        }
        // Stopping a preview removes its scheduler runnable and playTick, and reports the preview
        // as finished through finishEvents.
        if (TutorialPhase.PREVIEWING == this.phase.current) {
            TutorialPlayer player = preview.player;
            player.handler.removeCallbacks(preview);
            DelayedTask.cancelTask(player.playTick);
            CyneLixViewModel viewModel = (CyneLixViewModel) player.view;
            viewModel.clearPressedStates();
            viewModel.finishEvents.j(new ValueHolder(Boolean.TRUE));
        }
        if (TutorialPhase.PLAY_GRACE_PERIOD == this.phase.current) {
            this.pressedKeys.clear();
            CyneLixViewModel viewModel = (CyneLixViewModel) view;
            viewModel.submitSelection(pressedKeysView);
            ((TutorialPlayer) tickTimer.target).handler.removeCallbacks(tickTimer.task);
            viewModel.clearPressedStates();
        }
        if (TutorialPhase.PLAY_GRACE_FINISHING == this.phase.current) {
            ((TutorialPlayer) tickTimer.target).handler.removeCallbacks(tickTimer.task);
            ((CyneLixViewModel) view).clearPressedStates();
            handler.removeCallbacks(graceFinishTick);
        }
    }

    public final void restartPlayback() {
        stopPhase();
        phase.set(TutorialPhase.PLAY_WAITING);
        // Set to -1 so that the advanceBeat call below lights the beat at index 0.
        this.beatIndex = -1;
        // empty the key timers
        r.k_2 timers = keyTimers;
        int size = timers.n;
        Object[] values = timers.m;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        timers.n = 0;
        timers.k = false;
        ((CyneLixViewModel) view).statusText.j(0);

        advanceBeat();
    }

    /**
     * A pad went down. It sounds; while the player waits, a lit pad starts the take (an unlit one
     * brings hint 3), and while the take runs every press is judged against the pattern: the hit
     * stream gets -1 (early, or a pad not due now), 0 (on time) or 1 (late). A due pad of the
     * current beat is done; a held one must stay down until its end. When every pad of the beat
     * is done the next beat lights up.
     */
    public final void onKeyDown(int key) {
        CyneLixViewModel viewModel = (CyneLixViewModel) view;
        // Every press sounds the pad, whatever the phase.
        viewModel.onPadTriggered(tutorialInfo.getPage(), key, true, false);
        Object current = phase.current;
        if (current == TutorialPhase.PLAY_WAITING) {
            if (!pressedKeys.contains(key)) {
                viewModel.toastEvents.j(new ValueHolder(3));
                return;
            }
            // The first press starts the take and then falls through to be judged like any other
            // press. The tracker is reset, playTick starts from now, and graceTick fires after the
            // pattern's total length.
            scoreTracker.reset();
            phase.set(TutorialPhase.PLAYING);
            playTick.lastTime = SystemClock.elapsedRealtime();
            playTick.accumulated = 0;
            playTick.value = 1;
            handler.post(playTick);
            graceTick.state = 1;
            handler.postDelayed(graceTick, Math.round(totalDurationMs));
        } else if (current != TutorialPhase.PLAYING && current != TutorialPhase.PLAY_GRACE_PERIOD) {
            return;
        }
        // Pads that the tutorial does not use are not scored.
        if (scoreTracker.expected.get(key) == null) {
            return;
        }
        boolean due = pressedKeys.contains(key);
        long offset = scoreTracker.onKeyPressed(key, due);
        IntPair hit = new IntPair();
        hit.first = key;
        hit.second = due ? (int) Math.signum(offset) : -1;
        graceTick.a.set(hit);
        if (!due) {
            return;
        }
        for (TimedKey timedKey : activeBeats) {
            if (timedKey.key == key && timedKey.type == 2) {
                // The runnable clears its own entry once the hold time has passed; until then
                // onKeyUp finds it and counts the release as early. A hold from beat 1 to beat 3
                // at 500 ms per beat is posted for 1000 ms.
                Runnable holdEnd = () -> keyTimers.f(key, null);
                keyTimers.f(key, holdEnd);
                float held = timedKey.time - sortedBeatTimes.get(beatIndex);
                handler.postDelayed(holdEnd, Math.round(held * beatDurationMs));
            }
        }
        pressedKeys.remove(key);
        viewModel.submitSelection(pressedKeysView);
        if (pressedKeys.isEmpty()) {
            advanceBeat();
        }
    }

    /** A pad went up: a looping sound stops, and a held pad let go before its end brings hint 4. */
    public final void onKeyUp(int key) {
        CyneLixViewModel viewModel = (CyneLixViewModel) view;
        // The loop is stopped on every release, in any phase.
        viewModel.padController.stopLoop(tutorialInfo.getPage(), key, false);
        Runnable holdEnd = (Runnable) keyTimers.d(key, null);
        if (holdEnd != null) {
            handler.removeCallbacks(holdEnd);
            keyTimers.f(key, null);
            viewModel.toastEvents.j(new ValueHolder(4));
        }
    }

    /**
     * GraceTimer: the pattern's time is over. The beats still missing get delayMs more (the tick
     * timer); with none missing the take finishes.
     */
    public final void startGracePeriod() {
        // Only a running take enters the grace period, and playTick stops here.
        if (phase.current != TutorialPhase.PLAYING) {
            return;
        }
        DelayedTask.cancelTask(playTick);
        phase.set(TutorialPhase.PLAY_GRACE_PERIOD);
        // If every beat is already done, advanceBeat's end branch, now running in the grace
        // period, schedules the finish. Otherwise the missing beats get delayMs more.
        if (beatIndex >= sortedBeatTimes.size()) {
            advanceBeat();
        } else {
            handler.postDelayed(tickTimer.task, delayMs);
        }
    }

    /** The tick timer (DispatchRunnable 6): the grace period is over; the missing beats are skipped. */
    public final void endGracePeriod() {
        // Each advanceBeat call skips one beat. The loop ends when passing the last beat switches
        // the phase to PLAY_GRACE_FINISHING.
        while (phase.current == TutorialPhase.PLAY_GRACE_PERIOD) {
            advanceBeat();
        }
    }

    /**
     * graceFinishTick (DispatchRunnable 5): the take is over. The player goes idle and the score of
     * the take is saved and shown.
     */
    public final void finishPlay() {
        // Run from graceFinishTick, the phase is PLAY_GRACE_FINISHING, so stopPhase removes the
        // tick task and graceFinishTick before the phase becomes IDLE.
        stopPhase();
        phase.set(TutorialPhase.IDLE);
        ((CyneLixViewModel) view).updateScore(scoreTracker.computeScore());
    }

    /** Stops a preview or a take; the player then waits for the first pad again. */
    public final void stop() {
        Object current = phase.current;
        // IDLE stays idle, and PLAY_WAITING is already the state that restartPlayback would
        // produce.
        if (current != TutorialPhase.IDLE && current != TutorialPhase.PLAY_WAITING) {
            restartPlayback();
        }
    }

    /** Cancels the current phase's callbacks before a preview starts. */
    public final void reset() {
        // Unlike stop, this leaves the phase unchanged, so the caller sets the next one.
        stopPhase();
    }

    /** Retry after a result: the player waits for the first pad again. */
    public final void dispose() {
        // Unlike stop, this restarts from any phase, IDLE included.
        restartPlayback();
    }
}
