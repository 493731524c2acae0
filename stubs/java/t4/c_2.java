package t4;

/** Adapter: R8 name of io.reactivex.functions.Consumer; d = accept. */
@SuppressWarnings("rawtypes")
public interface c_2 extends io.reactivex.functions.Consumer {
    void d(Object value);

    @Override
    default void accept(Object value) {
        d(value);
    }
}
