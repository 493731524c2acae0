package listeners;

/** Stand-in: a Fresco deferred-release member (release). */
public interface Member {
    void release();
}
