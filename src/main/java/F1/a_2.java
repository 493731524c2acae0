/*
 * Carries a failed playback's extra code as an exception, so the code is both in the message and
 * in the field extra.
 */
package F1;

/**
 * The error PlayerErrorListener logs when a preview or record fails to play: the MediaPlayer's
 * extra code.
 */
public final class a_2 extends Exception {
    public final int extra;

    public a_2(int extra) {
        super("MediaPlayer error, extra code " + extra);
        this.extra = extra;
    }
}
