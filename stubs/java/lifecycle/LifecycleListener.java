package lifecycle;

/** Stand-in: Fresco's lifecycle listener role (detached / disposed). */
public interface LifecycleListener {
    void onDetached();

    void dispose();
}
