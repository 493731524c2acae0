/*
 * Holds the state of one page of pads. SegmentStateConsumer fills pads, flags and keyboardState,
 * with the flag arrays always holding 12 entries for currentPage. The constructor only creates
 * these holders and stores the player and scheduler.
 */
package app.cynelix.viewmodel2;

import androidx.lifecycle.Y_2;

import cos.mos.cynelix.pojos.Page;

import app.cynelix.core.PadPlayer;
import app.cynelix.core.SegmentScheduler;

public final class PadPageViewModel extends Y_2 {

    public final PadPlayer player;

    public final SegmentScheduler scheduler;

    public final androidx.lifecycle.D_2 pads;

    public final r4.b_2 segments;

    public final androidx.lifecycle.C_2 flags;

    public final androidx.lifecycle.D_2 loadingState;

    public final androidx.lifecycle.D_2 keyboardState;

    /**
     * Null after construction. SegmentStateConsumer reads its ordinal, so it must be set before
     * any value reaches that consumer.
     */
    public Page currentPage;

    public PadPageViewModel(PadPlayer player, SegmentScheduler scheduler) {
        this.pads = new androidx.lifecycle.D_2();
        this.segments = new r4.b_2(0);
        this.flags = new androidx.lifecycle.C_2(1);
        this.loadingState = new androidx.lifecycle.D_2();
        this.keyboardState = new androidx.lifecycle.D_2();
        this.player = player;
        this.scheduler = scheduler;
    }
}
