package cos.mos.cynelix.recorder;

/**
 * A pad "touch down" event not yet triggered an "up" event.
 */
public final class PendingSegment {

    public final RecordSegment segment;
    /**
     * Set when the pad is released, so the full-length write is skipped.
     */
    public boolean cancelled = false;

    public PendingSegment(RecordSegment segment) {
        this.segment = segment;
    }
}
