/*
 * An immutable value that records which page and pad index a hit came from, how it ends (kind),
 * and its start and end times.
 */
package cos.mos.cynelix.recorder;

import cos.mos.cynelix.pojos.Page;

/**
 * One pad hit to be mixed into a recording, times in elapsed-realtime milliseconds. kind 1 plays
 * the whole sample from startMillis, kind 2 cuts it at endMillis (the pad was released), kind 3
 * loops it from startMillis to endMillis (a long-press pad).
 */
public final class RecordSegment {
    public final Page page;
    public final int pageIndex;
    public final int kind;
    public final long startMillis;
    /**
     * Both times come from one clock, so endMillis - startMillis is the held length; for example,
     * 1000 and 1750 give 750 ms.
     */
    public final long endMillis;

    public RecordSegment(Page page, int pageIndex, int kind, long startMillis, long endMillis) {
        this.page = page;
        this.pageIndex = pageIndex;
        this.kind = kind;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
