package app.observe;

/**
 * Readable alias of J4.i_2 (RxJava's SerializedSubject) over a BehaviorSubject store:
 * setValue = onNext, getValue reads the store's latest value.
 */
public final class Observable extends J4.i_2 {
    public final J4.b_2 store;

    public Observable(J4.b_2 store) {
        super(store);
        this.store = store;
    }

    public final void setValue(Object value) {
        onNext(value);
    }

    public final Object getValue() {
        return store.getValue();
    }
}
