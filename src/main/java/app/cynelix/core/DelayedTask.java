/*
 * Runnable whose constructor fixes one of two behaviors: mode 0 advances tutorial progress, and
 * mode 1 hands a stored id and two times to its target's b.i. In mode 0, each run adds the time
 * since the previous run to accumulated and publishes progress to the view model's statusText. It
 * then reposts itself on the player's handler after frameDelay, looping until cancelTask removes
 * it.
 */
package app.cynelix.core;

import android.os.SystemClock;

import app.cynelix.viewmodel2.CyneLixViewModel;

import com.google.android.gms.internal.ads.EF;
import com.google.android.gms.internal.ads.bI;

public final class DelayedTask implements Runnable {
    public final int mode;
    public long accumulated;
    public final Object target;
    public long lastTime;
    public int value;

    public DelayedTask(TutorialPlayer player)
    {
        mode = 0;
        target = player;
        value = 0;
    }

    public DelayedTask(bI target, int id, long lastTime, long accumulated)
    {
        mode = 1;
        this.target = target;
        this.value = id;
        this.lastTime = lastTime;
        this.accumulated = accumulated;
    }

    /**
     * Acts only while value is nonzero and then zeroes it, so repeat cancels do nothing. Mode 0
     * starts value at 0, so whatever posts the task must set value for cancelling to work.
     */
    public static void cancelTask(DelayedTask task)
    {
        if(task.value != 0)
        {
            ((TutorialPlayer)task.target).handler.removeCallbacks(task);
            task.value = 0;
        }
    }

    @Override
    public void run()
    {
        switch (mode) {
        case 0:
            TutorialPlayer player = (TutorialPlayer) target;
            long now = SystemClock.elapsedRealtime();
            long le = lastTime;
            accumulated += now - le;
            lastTime = now;
            long total = accumulated;
            // Progress in permille, capped at 1000
            int progress = Math.min(
                    Math.round(total / player.totalDurationMs * 1000.0F),
                    1000);
            ((CyneLixViewModel)player.view).statusText.j(progress);
            player.handler.postDelayed(this, TutorialPlayer.frameDelay);
            return;
        default:
            EF ads = ((bI)target).b;
            long start = lastTime;
            long end = accumulated;
            int id = value;
            ads.i(start, end, id);
        }
    }
}
