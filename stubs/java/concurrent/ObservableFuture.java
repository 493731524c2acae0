package concurrent;

import java.util.concurrent.Executor;

/** Stand-in: Guava's ListenableFuture as WorkManager hands it out (addListener). */
public interface ObservableFuture {
    void addListener(Runnable listener, Executor executor);
}
