/*
 * Applies the outcome of a SegmentScheduler load to that scheduler. Kind 0 receives a PadGrid, and
 * any other kind receives an error. Both branches clear paused and set a BPM: the grid's own, or
 * the scheduler's initialBpm on error.
 */
package app.cynelix.core;

import cos.mos.cynelix.pojos.Segment;

import app.repository.PadGrid;

import java.util.Arrays;
import java.util.Set;

public final class ResultConsumer implements t4.c_2 {
    public final SegmentScheduler owner;
    public final int kind;

    public ResultConsumer(SegmentScheduler source, int kind) {
        this.kind = kind;
        this.owner = source;
    }

    @Override
    public final void d(Object value) {
        switch (kind) {
            default: {
                Throwable error = (Throwable) value;
                owner.paused = false;
                owner.applyBpm(owner.initialBpm);
                break;
            }

            case 0: {
                PadGrid message = (PadGrid) value;
                owner.paused = false;
                owner.applyBpm(message.bpm);
                boolean[] newMask = owner.segmentMask;
                // All 24 segments start enabled. Each committed set i is refilled with the
                // segments whose slot is true in pads[i], and every segment used by any set is
                // disabled. If pads[0] marks the slot of Segment.of(3), set 0 gets it and
                // newMask[3] becomes false.
                Arrays.fill(newMask, true);
                for (int i = 0; i < owner.committedSets.size(); i++) {
                    Set<Segment> set = (Set<Segment>) owner.committedSets.get(i);
                    set.clear();
                    for (int j = 0; j < 24; j++) {
                        Segment s = Segment.of(j);
                        if (message.pads[i][s.slot()]) {
                            set.add(s);
                            newMask[j] = false;
                        }
                    }
                }
                // newMask is the scheduler's own array, filled in place. Both it and the sets are
                // published only after every set has been rebuilt.
                owner.segmentEnabled.g(newMask);
                owner.tempSegments.g(owner.committedSets);
                break;
            }
        }
    }
}
