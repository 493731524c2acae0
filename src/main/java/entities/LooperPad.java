/*
 * An immutable LooperPadInfo row. The constructor takes beatId, padId, id, sid, which is not the
 * order the fields are declared in.
 */
package entities;

/**
 * One set cell of a saved looper, a row of the LooperPadInfo table: in step padId (0..31) the pad
 * beatId (0..23, page A then page B) plays. sid is the LooperStateInfo row it belongs to.
 */
public final class LooperPad {
    public final long id;
    public final long sid;
    public final int padId;
    public final int beatId;

    /**
     * DatabaseTask passes (pad, step, 0, stateId), so beatId receives the pad and padId the step.
     */
    public LooperPad(int beatId, int padId, long id, long sid) {
        this.beatId = beatId;
        this.padId = padId;
        this.id = id;
        this.sid = sid;
    }
}
