package fetch;

/** Stand-in: Fresco's FetchState (consumer for progress, responseTime). */
public class FetchState {
    public long responseTime;
    public Consumer consumer;

    /** Fresco's Consumer progress callback. */
    public interface Consumer {
        void onProgressUpdate(float progress);
    }
}
