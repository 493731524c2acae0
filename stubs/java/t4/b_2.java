package t4;

/** Adapter: R8 name of io.reactivex.functions.BiFunction; a = apply. */
@SuppressWarnings("rawtypes")
public interface b_2 extends io.reactivex.functions.BiFunction {
    Object a(Object first, Object second);

    @Override
    default Object apply(Object first, Object second) {
        return a(first, second);
    }
}
