package common;

/** Stand-in: ExoPlayer's TrackIdGenerator (trackId, formatId "<prefix>/<id>"). */
public class TrackIdGenerator {
    public final String prefix;
    public final int firstTrackId;
    public final int trackIdIncrement;
    public int trackId = Integer.MIN_VALUE;
    public Object formatId;

    public TrackIdGenerator(int prefix, int firstTrackId, int trackIdIncrement) {
        // Only Integer.MIN_VALUE means no prefix here, while ExoPlayer treats C.INDEX_UNSET (-1)
        // that way.
        this.prefix = prefix != Integer.MIN_VALUE ? prefix + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + trackIdIncrement;
        formatId = prefix + trackId;
    }

    public void checkInitialized() {
        if (trackId == Integer.MIN_VALUE) throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
    }
}
