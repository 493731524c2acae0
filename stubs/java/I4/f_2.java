package I4;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Adapter: R8 name of io.reactivex.schedulers.Schedulers; b = io(). */
public final class f_2 {
    public static final Scheduler b = Schedulers.io();

    private f_2() {
    }
}
