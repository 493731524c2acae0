package functions;

/** Readable alias of io.reactivex.functions.Function (apply keeps its name). */
@SuppressWarnings("rawtypes")
public interface ValueFunction extends io.reactivex.functions.Function {
}
