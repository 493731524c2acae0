/*
 * Bundles a TutorialPlayer with its PlayState and one DispatchRunnable of kind 6 whose owner is
 * this object, so posting the timer always reuses the same task instance.
 */
package app.logging;

import app.cynelix.core.PlayState;
import app.cynelix.core.TutorialPlayer;
import app.dispatch.DispatchRunnable;

/**
 * The tutorial player's tick timer: its task (DispatchRunnable kind 6) is posted when the grace
 * period starts and ends it, so the pads still missing are skipped. owner and target are the
 * player.
 */
public final class AdLog {
    public final Object owner;
    public final Object target;
    public final PlayState settings;
    public final Runnable task;

    public AdLog(TutorialPlayer player, PlayState settings) {
        this.owner = player;
        this.target = player;
        this.settings = settings;
        // Built last, after the fields it reads have been set.
        this.task = new DispatchRunnable(this, 6);
    }
}
