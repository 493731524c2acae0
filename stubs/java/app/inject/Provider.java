package app.inject;

/**
 * Readable alias of javax.inject.Provider (K4.a_2) as the components type their fields; the
 * providers m4.a_2 and m4.b_2 build are of this type.
 */
public interface Provider<T> extends K4.a_2<T> {
}
