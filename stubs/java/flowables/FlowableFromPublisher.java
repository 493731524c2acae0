package flowables;

import io.reactivex.ObservableSource;

/** Readable alias of p4.f_2 over a source (RxJava's Observable.wrap). */
@SuppressWarnings("rawtypes")
public final class FlowableFromPublisher extends p4.f_2 {
    public FlowableFromPublisher(ObservableSource source) {
        super(source);
    }
}
