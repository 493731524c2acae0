package p4;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

/**
 * Adapter: R8 name of io.reactivex.Observable. Each subclass hands its subscribers to the real
 * Observable it wraps; f/h = combineLatest, c = subscribe, j = observeOn, blockingGet =
 * blockingFirst.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class f_2 extends Observable
        implements i_2 {
    /** The real source this adapter hands its subscribers to. */
    protected final ObservableSource real;

    protected f_2(ObservableSource real) {
        this.real = real;
    }

    /** Returns source itself when it already is an f_2, otherwise an f_2 over it. */
    public static f_2 adapt(ObservableSource source) {
        if (source instanceof f_2) return (f_2) source;
        return new f_2(source) { };
    }

    public static f_2 f(ObservableSource source1, ObservableSource source2, BiFunction combiner) {
        return adapt(Observable.combineLatest(source1, source2, combiner));
    }

    public static f_2 h(Function combiner, int bufferSize, ObservableSource... sources) {
        return adapt(Observable.combineLatest(combiner, bufferSize, sources));
    }

    @Override
    protected void subscribeActual(Observer observer) {
        real.subscribe(observer);
    }

    @Override
    public final void c(Observer observer) {
        subscribe(observer);
    }

    public final f_2 j(Scheduler scheduler) {
        return adapt(observeOn(scheduler));
    }

    public final Object blockingGet() {
        return blockingFirst();
    }
}
