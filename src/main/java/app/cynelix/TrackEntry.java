package app.cynelix;

/**
 * Pairs a track's playback state with its list item.
 */
public final class TrackEntry {
    public final TrackState state;
    public final Object item;
    /** The pack detail binding reads state under this name. */
    public final TrackState playback;

    public TrackEntry(TrackState state, Object item) {
        this.state = state;
        this.item = item;
        this.playback = state;
    }
}
