package supply;

/** Stand-in: Fresco's Supplier. */
public interface ValueSupplier {
    Object get();
}
