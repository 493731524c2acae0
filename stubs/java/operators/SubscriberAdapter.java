package operators;

import io.reactivex.functions.Consumer;

/**
 * Readable alias of RxJava's MaybeCallbackObserver with only onSuccess given (as
 * Maybe.subscribe(onSuccess)).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SubscriberAdapter extends A4.Bridge {
    public SubscriberAdapter(Consumer onSuccess) {
        in().firstElement().subscribe(onSuccess);
    }
}
