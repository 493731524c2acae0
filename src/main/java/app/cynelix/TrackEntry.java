package app.cynelix;

/**
 * Pairs a track's playback state with its list item.
 */
public final class TrackEntry {
    public final TrackState state;
    public final Object item;

    public TrackEntry(TrackState state, Object item) {
        this.state = state;
        this.item = item;
    }
}
