package inject;

/** Readable alias of javax.inject.Provider, as CallbackAdapter.registerProvider takes it. */
public interface ValueProvider<T> extends javax.inject.Provider<T> {
}
