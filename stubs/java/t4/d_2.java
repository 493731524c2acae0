package t4;

/** Adapter: R8 name of io.reactivex.functions.Function (apply keeps its name). */
@SuppressWarnings("rawtypes")
public interface d_2 extends io.reactivex.functions.Function {
}
