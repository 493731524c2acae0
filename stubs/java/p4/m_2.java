package p4;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/** Adapter: R8 name of io.reactivex.Scheduler; hands all work to the real scheduler it wraps. */
public class m_2 extends Scheduler {
    public final Scheduler real;

    public m_2(Scheduler real) {
        this.real = real;
    }

    @Override
    public Worker createWorker() {
        return real.createWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return real.scheduleDirect(run, delay, unit);
    }

    @Override
    public long now(TimeUnit unit) {
        return real.now(unit);
    }
}
