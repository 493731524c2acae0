/*
 * Running it sets the state back to 0 and starts the grace period of its TutorialPlayer. The
 * object also holds two StateHolder streams that are built alike.
 */
package timing;

import app.cynelix.core.TutorialPlayer;
import common.StateHolder;

/**
 * The timer of a tutorial take: posted when the first pad is played (state 1), it runs once the
 * pattern's time is over and starts the player's grace period (state 0 again). It also carries
 * the take's two streams: a, each judged press (IntPair pad, -1 early / 0 on time / 1 late), and b,
 * the pads' timing markers (EmptyMarker[]); StateDispatcher subscribes to both.
 */
public final class GraceTimer implements Runnable {
    /**
     * Declared as Object, but run casts it to TutorialPlayer, and the constructor accepts only a
     * TutorialPlayer.
     */
    public final Object owner;
    public int state;
    public final StateHolder a = new StateHolder(new J4.d_2());
    public final StateHolder b = new StateHolder(new J4.d_2());

    public GraceTimer(TutorialPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        state = 0;
        ((TutorialPlayer) owner).startGracePeriod();
    }
}
