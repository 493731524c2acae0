/*
 * Keeps the pad looper's segment assignments, tempo and playback state, and publishes each change
 * through NetworkEventHandler and NetworkEventSink streams that screens observe. Assignments live
 * in 32 committed sets. While pending is true, getActiveSets returns pendingSegmentSets instead;
 * commitPending copies those into the committed sets, and refreshFlags drops the staging and
 * rebuilds the 24-entry segmentMask. setBpm recomputes the sixteenth-note tick delay and reposts
 * tickRunnable on the main-thread handler. The constructor starts at 100 BPM with a 150 ms tick,
 * all mask entries true and the committed sets active.
 */
package app.cynelix.core;

import android.os.Handler;
import android.os.Looper;

import cos.mos.cynelix.pojos.PackFileInfo;
import app.network.NetworkEventHandler;
import app.network.NetworkEventSink;
import app.repository.DatabaseHolder;
import app.tasks.TaskRunner;
import R.DelegatingCallback;
import cos.mos.cynelix.pojos.Segment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds the drum pad's segment state and tempo. Segment sets can be staged in a
 * pending list before being committed, and the tick callback is rescheduled
 * whenever the BPM changes.
 */
public final class SegmentScheduler {
    public ArrayList pendingSegments;
    /**
     * Must hold 32 sets before pending is set true, because getActiveSets then returns it and
     * commitPending reads entries 0 to 31; the constructor leaves it null.
     */
    public ArrayList pendingSegmentSets;
    public EnumMap pageSegments;
    public final NetworkEventHandler tempSegments;
    public final NetworkEventHandler pendingFlag;
    public final NetworkEventHandler liveSegments;
    public final NetworkEventHandler segmentEnabled;
    public final Segment[] segments;
    /**
     * While true, setBpm ignores every tempo change.
     */
    public boolean paused;
    public int bpm;
    public int initialBpm;
    /**
     * Milliseconds between ticks, computed as 60000 / bpm / 4: 100 BPM gives 600 / 4 = 150, and
     * 120 BPM gives 500 / 4 = 125.
     */
    public int sixteenthDelayMs;
    public final DatabaseHolder dataSource;
    public final Handler handler;
    public final TaskRunner tickRunnable;
    /**
     * A fixed list of 32 sets, each sized for 24 segments; the list cannot change size, but
     * commitPending clears and refills its sets in place.
     */
    public final List committedSets;
    /**
     * One flag per segment fid, so getFid must lie in 0..23; refreshFlags makes an entry false
     * exactly when its segment appears in an active set.
     */
    public final boolean[] segmentMask;
    public final HashSet activeSegments;
    /**
     * setBpm reposts the tick at the new delay only when this is positive.
     */
    public int pendingLoops;
    public final NetworkEventHandler bpmObservable;
    public PackFileInfo packInfo;
    public String packName;
    public boolean pending;
    public final NetworkEventHandler readyFlag;
    public final NetworkEventSink trigger;
    public DelegatingCallback settings;
    public int playPage;

    // The screens and view models read some of the fields above under other names; these hold
    // the same objects.
    public final TaskRunner tick;
    public final NetworkEventHandler liveClips;
    public final NetworkEventSink playAction;
    public final NetworkEventSink eventStream;
    public final NetworkEventHandler activeClips;
    public final NetworkEventHandler loopUpdates;
    public final NetworkEventHandler segmentData;
    public final NetworkEventHandler downloadState;
    public final NetworkEventHandler selectedFlag;
    public final NetworkEventHandler stateUpdates;
    public final boolean[] activeLoops;
    public final DatabaseHolder database;

    public SegmentScheduler(DatabaseHolder dataSource) {
        this.tickRunnable = new TaskRunner(this, 13);
        this.sixteenthDelayMs = 150;
        this.bpm = 100;
        this.initialBpm = 100;
        this.pendingLoops = 0;
        segments = new Segment[24];
        Integer boxedBpm = Integer.valueOf(100);
        NetworkEventHandler bpm = new NetworkEventHandler();
        bpm.publish(boxedBpm);
        this.bpmObservable = bpm;
        this.dataSource = dataSource;
        this.handler = new Handler(Looper.getMainLooper());
        this.liveSegments = new NetworkEventHandler();
        this.tempSegments = new NetworkEventHandler();
        this.trigger = new NetworkEventSink();
        NetworkEventHandler segmentEnabled = new NetworkEventHandler();
        this.segmentEnabled = segmentEnabled;
        this.pendingFlag = new NetworkEventHandler();
        this.readyFlag = new NetworkEventHandler();
        boolean[] mask = new boolean[24];
        this.segmentMask = mask;
        Arrays.fill(mask, true);
        segmentEnabled.publish(mask);
        // The committed sets must exist before setPending and the first publish, because
        // getActiveSets returns them while pending is false.
        ArrayList sets = new ArrayList(32);
        for (int i = 0; i < 32; i++) {
            sets.add(new HashSet(24));
        }
        this.committedSets = Collections.unmodifiableList(sets);
        setPending(false);
        this.tempSegments.publish(getActiveSets());
        this.activeSegments = new HashSet(24);
        // The alias fields are copied only after their sources are assigned, so none of them is
        // null.
        this.tick = tickRunnable;
        this.liveClips = liveSegments;
        this.playAction = trigger;
        this.eventStream = trigger;
        this.activeClips = segmentEnabled;
        this.loopUpdates = segmentEnabled;
        this.segmentData = bpmObservable;
        this.downloadState = pendingFlag;
        this.selectedFlag = readyFlag;
        this.stateUpdates = tempSegments;
        this.activeLoops = segmentMask;
        this.database = dataSource;
    }

    public final void setPending(boolean value) {
        this.pending = value;
        Boolean boxed = Boolean.valueOf(value);
        this.pendingFlag.publish(boxed);
    }

    /**
     * Sets a segment's fid flag back to true unless it is already true. With filterActive false, a
     * segment still found in any active set stays false; with filterActive true, the flag is set
     * regardless.
     */
    public final void enableSegment(Segment segment, boolean filterActive) {
        int fid = segment.getFid();
        boolean[] mask = this.segmentMask;
        if (mask[fid]) {
            return;
        }
        if (!filterActive) {
            Iterator it = getActiveSets().iterator();
            while (it.hasNext()) {
                if (((Set) it.next()).contains(segment)) {
                    return;
                }
            }
        }
        mask[segment.getFid()] = true;
        this.segmentEnabled.publish(mask);
    }

    /**
     * Does nothing unless staging is on. Copies each staged set into the committed set at the same
     * index, so holders of a committed set see the new contents, then ends staging.
     */
    public final void commitPending() {
        if (!pending) {
            return;
        }
        List activeSets = getActiveSets();
        for (int i = 0; i < 32; i++) {
            Set set = (Set) this.committedSets.get(i);
            set.clear();
            set.addAll((Collection) activeSets.get(i));
        }
        setPending(false);
    }

    public final List getActiveSets() {
        if (pending) {
            return pendingSegmentSets;
        }
        return committedSets;
    }

    /**
     * A paused scheduler or an unchanged value returns before anything is published.
     */
    public final void setBpm(int value) {
        if (this.paused) {
            return;
        }
        if (value == this.bpm) {
            return;
        }
        this.bpm = value;
        Integer boxed = Integer.valueOf(value);
        this.bpmObservable.publish(boxed);
        int i = this.bpm;
        TaskRunner taskRunner = this.tickRunnable;
        // A tempo of 0 or below never reaches the division; it only takes the tick off the
        // handler.
        if (i > 0) {
            // One tick per sixteenth note at the new tempo.
            this.sixteenthDelayMs = 60000 / value / 4;
            if (this.pendingLoops > 0) {
                // Removing the tick first leaves a single queued tick, now at the new delay.
                this.handler.removeCallbacks(taskRunner);
                this.handler.postDelayed(taskRunner, this.sixteenthDelayMs);
            }
        } else {
            this.handler.removeCallbacks(taskRunner);
        }
    }

    public final void refreshFlags() {
        // Staging ends first, so staged sets are discarded rather than committed, and the
        // published sets are the committed ones.
        setPending(false);
        List activeSets = getActiveSets();
        this.tempSegments.publish(activeSets);
        boolean[] mask = this.segmentMask;
        Arrays.fill(mask, true);
        Iterator it = activeSets.iterator();
        while (it.hasNext()) {
            for (Segment segment : (Set<Segment>) it.next()) {
                mask[segment.getFid()] = false;
            }
        }
        this.segmentEnabled.publish(mask);
    }

    /**
     * Called once the tick is taken off (the last screen using the looper stopped): the next
     * start plays from the first step, and no pad is playing.
     */
    public final void stopPlayback() {
        this.playPage = -1;
        this.activeSegments.clear();
        this.trigger.publish(this.activeSegments);
    }

    // The screens call the methods above under these names.

    public final void reset() {
        stopPlayback();
    }

    public final void stop() {
        refreshFlags();
    }

    public final void setPlaying(boolean value) {
        setPending(value);
    }

    public final void applyBpm(int value) {
        setBpm(value);
    }
}
