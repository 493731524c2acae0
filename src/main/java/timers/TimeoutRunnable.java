/*
 * Sets flag k on the held object, then passes its n to the saved holder of the RecorderViewModel
 * it keeps in p.
 */
package timers;

import com.google.android.gms.internal.ads.Xr;

import app.cynelix.viewmodel2.RecorderViewModel;

/** Opens the name dialog of a stopped take (see Xr). */
public final class TimeoutRunnable implements Runnable {
    public final Xr pending;

    public TimeoutRunnable(Xr pending) {
        this.pending = pending;
    }

    @Override
    public void run() {
        pending.k = true;
        ((RecorderViewModel) pending.p).saved.j(pending.n);
    }
}
