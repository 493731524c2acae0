package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

/** Readable alias of RxJava's ObservableObserveOn (merge kind 0), handed to Observable.observeOn. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ObserveOnFlowable extends p4.f_2 {
    public ObserveOnFlowable(ObservableSource source, Scheduler scheduler, int kind) {
        super(Observable.wrap(source).observeOn(scheduler));
        if (kind != 0) throw new IllegalArgumentException("kind " + kind);
    }
}
