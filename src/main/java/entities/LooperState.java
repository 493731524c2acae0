/*
 * An immutable LooperStateInfo row whose constructor takes bpm, packName, id in that order; an id
 * of 0 leaves the key to the database insert.
 */
package entities;

/**
 * A pack's saved looper, a row of the LooperStateInfo table: the pack and its BPM. Its steps are
 * LooperPad rows that point at id.
 */
public final class LooperState {
    public final long id;
    public final String packName;
    public final int bpm;

    public LooperState(int bpm, String packName, long id) {
        this.bpm = bpm;
        this.packName = packName;
        this.id = id;
    }
}
