/*
 * When run, passes the stored show flag to e on the owner's banner loader, printing any exception
 * instead of throwing.
 */
package app.ads2;

import com.google.android.gms.internal.ads.wF;

import app.log.AdLog;

public final class DelayedAdTask implements Runnable {
    public final AdLog loader;
    public final boolean show;

    public DelayedAdTask(AdLog loader, boolean show) {
        this.loader = loader;
        this.show = show;
    }

    @Override
    public final void run() {
        boolean show = this.show;
        AdLog owner = this.loader;
        owner.getClass();

        try {
            ((wF) owner.banner).e(show);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
