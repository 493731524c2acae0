package wrapper;

/** Stand-in: GMS ObjectWrapper (wraps a value; unwrap hands it back). */
public class WrappedObject {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }

    public static Object unwrap(WrappedObject wrapped) {
        return wrapped.value;
    }
}
