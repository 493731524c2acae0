package flowables;

import io.reactivex.MaybeObserver;

/**
 * Readable alias of RxJava's ObservableElementAtMaybe observer: the item at index, if any, goes
 * to the downstream MaybeObserver.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class WrappedSubscriber extends A4.Bridge {
    public WrappedSubscriber(MaybeObserver downstream, long index) {
        in().elementAt(index).subscribe(downstream);
    }
}
