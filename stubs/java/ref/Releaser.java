package ref;

/** Stand-in: Fresco's ResourceReleaser (updateState = release the value). */
public interface Releaser {
    void updateState(Object value);
}
