package flowables;

import io.reactivex.Observer;
import io.reactivex.functions.Predicate;

/** Readable alias of B4.p kind 0 (RxJava's filter observer). */
@SuppressWarnings("rawtypes")
public final class CallbackSubscriber extends B4.p {
    public CallbackSubscriber(Observer downstream, Predicate predicate) {
        super(downstream, predicate, 0);
    }
}
