package references;

/** Stand-in: Fresco's SharedReference (get = the value). */
public interface TrackedResource {
    Object get();
}
