package androidx.lifecycle;

/** Adapter: R8 name of androidx.lifecycle.Lifecycle.Event (the two values DispatchRunnable 13 uses). */
public enum m_2 {
    /**
     * Only two of the library's events exist here.
     */
    ON_PAUSE(Lifecycle.Event.ON_PAUSE),
    ON_STOP(Lifecycle.Event.ON_STOP);

    public final Lifecycle.Event event;

    m_2(Lifecycle.Event event) {
        this.event = event;
    }
}
