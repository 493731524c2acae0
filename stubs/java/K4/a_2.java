package K4;

/** Adapter: R8 name of javax.inject.Provider (get keeps its name). */
public interface a_2<T> extends javax.inject.Provider<T> {
}
