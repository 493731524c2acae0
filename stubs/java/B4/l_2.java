package B4;

import io.reactivex.SingleObserver;

/**
 * Adapter: R8 name of RxJava's ObservableElementAtSingle observer (merge kind 1): the item at
 * index, or an error if there are fewer, goes to the downstream SingleObserver.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class l_2 extends A4.Bridge implements p4.j_2 {
    public l_2(int kind, long index, SingleObserver downstream) {
        if (kind != 1) throw new IllegalArgumentException("kind " + kind);
        in().elementAtOrError(index).subscribe(downstream);
    }
}
