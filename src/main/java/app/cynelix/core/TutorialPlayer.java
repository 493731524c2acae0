package app.cynelix.core;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;

import ads.AdLog;
import app.cynelix.DeviceInfo;
import common.Event;
import common.StateHolder;
import cos.mos.cynelix.pojos.TutorialFileInfo;
import app.cynelix.core.FunctionAdapter;
import timing.GraceTimer;
import ui.TutorialViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Plays a tutorial. It validates the beat maps, groups the keys by beat time, and steps through
 * those times on the main looper.
 */
public final class TutorialPlayer {
    public static final long frameDelay = ValueAnimator.getFrameDelay();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TutorialView view;
    public final TutorialScheduler preview;
    public final StateHolder phase = new StateHolder(new J4.b_2());
    public final ScoreTracker scoreTracker;
    public final AdLog tickTimer;
    public final DeviceInfo game;
    public final PlayState settings;
    public final TutorialFileInfo tutorialInfo;
    public final float beatDurationMs;
    public final float totalDurationMs;
    public final r.k_2 keyTimers = new r.k_2();
    public final long delayMs;
    /**
     * Keys are beat times measured in beats, not ms. Taps and long presses that start at the same
     * time share one list.
     */
    public final HashMap<Float, ArrayList<TimedKey>> beatMap;
    public final ArrayList<Float> sortedBeatTimes;
    public final ArrayList<TimedKey> activeBeats = new ArrayList<>();
    public final HashSet<Integer> pressedKeys = new HashSet<>();
    public final Set<Integer> pressedKeysView = Collections.unmodifiableSet(pressedKeys);

    public final DelayedTask playTick = new DelayedTask(this);
    public final GraceTimer graceTick = new GraceTimer(this);
    public final FunctionAdapter graceFinishTick = new FunctionAdapter(this, 5);
    public int beatIndex;

    public TutorialPlayer(TutorialView view, TutorialFileInfo info, DeviceInfo game,
                          PlayState settings) {
        // Every tap entry needs an interval, which is the gap to the next tap.
        if (info.getBeatmap().length != info.getInterval().length) {
            throw new IllegalArgumentException("length of info's beatmap does not match interval");
        }
        if (info.getLongPressBeatmap().length != info.getLongPressBeats().length) {
            throw new IllegalArgumentException(
                    "length of info's longPressBeatmap does not match longPressBeats");
        }
        // A key may appear in taps or in long presses, never in both.
        HashSet<Integer> pressSet = new HashSet<>();
        for (int[] beat : info.getBeatmap()) {
            for (int key : beat) {
                pressSet.add(key);
            }
        }
        for (int[] longPressBeat : info.getLongPressBeatmap()) {
            for (int key : longPressBeat) {
                if (pressSet.contains(key)) {
                    throw new IllegalArgumentException(
                            "both beatmap and longPressBeatmap contains same key: " + key);
                }
            }
        }
        // Holds the [start, end] ranges already seen for each key, so overlapping long presses on
        // one key are rejected.
        r.k_2 overlap = new r.k_2();
        int[][] beatKeys = info.getLongPressBeatmap();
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
                    // Ranges are treated as closed, so ranges that only touch, such as [1,2] and
                    // [2,3], also count as overlapping.
                    if (end >= existStartEnd[0] && existStartEnd[1] >= start) {
                        throw new IllegalArgumentException("key " + key + " contains overlap");
                    }
                }
                existTimes.add(new float[]{start, end});
            }
        }

        boolean startsFromZero;
        // If the first tap entry is missing or has no keys, some long press with keys must start
        // at exactly 0, or the constructor throws.
        if (info.getBeatmap().length == 0 || info.getBeatmap()[0].length == 0) {
            startsFromZero = false;
            for (int i = 0; i < info.getLongPressBeats().length; i++) {
                float startTime = info.getLongPressBeats()[i][0];
                if (startTime == 0f && info.getLongPressBeatmap()[i].length != 0) {
                    startsFromZero = true;
                    break;
                }
            }
            if (!startsFromZero) {
                throw new IllegalArgumentException("tutorial don't have start points");
            }
        }

        // Pads are indexed 0–11. A pad number outside that range throws
        // ArrayIndexOutOfBoundsException.
        boolean[] enable = new boolean[12];
        for (int pad : info.getEnabledPads()) {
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
        for (int[] beat : info.getLongPressBeatmap()) {
            for (int key : beat) {
                if (!enable[key]) {
                    throw new IllegalArgumentException("pad which is not enabled " +
                            "exists inside long press beat maps");
                }
            }
        }

        tutorialInfo = info;
        this.view = view;
        // Milliseconds per beat. At 120 bpm this gives 500.
        beatDurationMs = 60000f / info.getBpm();
        float curT = 0;
        float maxT = 0;
        var map = new HashMap<Float, ArrayList<TimedKey>>();
        this.beatMap = map;
        int[][] beats = info.getBeatmap();
        float[] intervals = info.getInterval();
        // Taps start at time 0 and each interval moves the clock forward. Intervals {1, 0.5} place
        // taps at 0 and 1 and leave curT at 1.5.
        for (int i = 0; i < beats.length; i++) {
            float beatTime = curT;
            List beatList = (List) getOrCompute(map, beatTime, ArrayList::new);
            for (int key : beats[i]) {
                beatList.add(new TimedKey(0, key, 1));
            }
            curT += intervals[i];
        }
        int[][] longBeats = info.getLongPressBeatmap();
        float[][] longTimes = info.getLongPressBeats();
        for (int i = 0; i < longBeats.length; i++) {
            float startT = longTimes[i][0];
            float endT = longTimes[i][1];
            maxT = Math.max(endT, maxT);
            List beatList = (List) getOrCompute(map, startT, ArrayList::new);
            for (int key : longBeats[i]) {
                beatList.add(new TimedKey(endT, key, 2));
            }
        }
        // The end is the later of the tap clock and the last long-press end. With maxT 8 at 500 ms
        // per beat, the total is 4000 ms.
        maxT = Math.max(curT, maxT);
        totalDurationMs = beatDurationMs * maxT;

        // Float keys must match exactly, so a long press joins a tap's entry only when the two
        // start times are equal floats.
        ArrayList<Float> sortedTimes = new ArrayList<>(map.keySet());
        Collections.sort(sortedTimes);
        sortedBeatTimes = sortedTimes;
        preview = new TutorialScheduler(this, map, maxT);
        this.game = game;
        phase.set(PlayState2.IDLE);
        if (settings.decayScore) {
            this.scoreTracker = new DecayingScoreTracker(game, info, settings);
        } else {
            this.scoreTracker = new ScoreTracker(game, info, settings);
        }
        this.tickTimer = new AdLog(this, settings);
        this.delayMs = settings.longDelay ? 1000L : 100L;
        this.settings = settings;
        // When deferStart is set, the player stays IDLE until restartPlayback is called.
        if (!settings.deferStart) restartPlayback();
    }

    /**
     * The value is computed and stored only on a miss, and a stored null also counts as a miss.
     * Checked exceptions from func are rethrown wrapped in RuntimeException.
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
     * Moves to the next beat time and publishes its keys. Past the last time it publishes the
     * now-empty key set.
     */
    public final void advanceBeat() {
        this.beatIndex++;
        this.pressedKeys.clear();
        this.activeBeats.clear();
        if (beatIndex >= sortedBeatTimes.size()) {
            ((TutorialViewModel) this.view).onKeysChanged(pressedKeysView);
            // In the grace period the finish step waits one more gap equal to the last spacing
            // between beat times. Times 7 and 8 at 500 ms per beat give a 500 ms wait.
            if (this.phase.current == PlayState2.PLAY_GRACE_PERIOD) {
                this.phase.set(PlayState2.PLAY_GRACE_FINISHING);
                int endBeatIndex = sortedBeatTimes.size() - 1;
                float lastBeatTime = sortedBeatTimes.get(endBeatIndex);
                float lastBeatInterval = lastBeatTime -
                        sortedBeatTimes.get(endBeatIndex - 1);
                long lastBeatPeriodMs = Math.round(lastBeatInterval * beatDurationMs);
                handler.postDelayed(graceFinishTick, lastBeatPeriodMs);
            }
            return;
        }
        Float time = sortedBeatTimes.get(beatIndex);
        this.activeBeats.addAll(this.beatMap.get(time));
        for (TimedKey k : this.activeBeats) {
            this.pressedKeys.add(k.segment);
        }
        ((TutorialViewModel) this.view).onKeysChanged(pressedKeysView);
    }

    /**
     * Cancels the callbacks that belong to the current phase. The phase itself is not changed
     * here.
     */
    public final void stopPhase() {
        if (PlayState2.PLAY_WAITING == this.phase.current) {
            this.pressedKeys.clear();
            ((TutorialViewModel) this.view).onKeysChanged(pressedKeysView);
        }
        if (PlayState2.PLAYING == this.phase.current) {
            if (graceTick.state != 0) {
                ((TutorialPlayer) graceTick.owner).handler.removeCallbacks(graceTick);
                graceTick.state = 0;
            }
            ((TutorialPlayer) tickTimer.target).handler.removeCallbacks((FunctionAdapter) tickTimer.task);
            DelayedTask.cancel(playTick);
            this.pressedKeys.clear();
            TutorialViewModel viewModel = (TutorialViewModel) view;
            viewModel.onKeysChanged(pressedKeysView);
            viewModel.onPlaybackStopped();
        }
        if (PlayState2.PREVIEWING == this.phase.current) {
            TutorialPlayer player = preview.player;
            player.handler.removeCallbacks(preview);
            DelayedTask.cancel(player.playTick);
            TutorialViewModel viewModel = (TutorialViewModel) player.view;
            viewModel.onPlaybackStopped();
            viewModel.previewDone.j(new Event(Boolean.TRUE));
        }
        if (PlayState2.PLAY_GRACE_PERIOD == this.phase.current) {
            this.pressedKeys.clear();
            TutorialViewModel viewModel = (TutorialViewModel) view;
            viewModel.onKeysChanged(pressedKeysView);
            ((TutorialPlayer) tickTimer.target).handler.removeCallbacks((FunctionAdapter) tickTimer.task);
            viewModel.onPlaybackStopped();
        }
        if (PlayState2.PLAY_GRACE_FINISHING == this.phase.current) {
            ((TutorialPlayer) tickTimer.target).handler.removeCallbacks((FunctionAdapter) tickTimer.task);
            ((TutorialViewModel) view).onPlaybackStopped();
            handler.removeCallbacks(graceFinishTick);
        }
    }

    /**
     * The old phase's callbacks are stopped first. beatIndex is then set to -1 so advanceBeat
     * lands on index 0.
     */
    public final void restartPlayback() {
        stopPhase();
        phase.set(PlayState2.PLAY_WAITING);
        this.beatIndex = -1;
        // empty the key timers
        r.k_2 timers = keyTimers;
        // The used slots are nulled so old timers are released, then the count is zeroed.
        int size = timers.n;
        Object[] values = timers.m;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        timers.n = 0;
        timers.k = false;
        ((TutorialViewModel) view).progress.j(0);

        advanceBeat();
    }

}
