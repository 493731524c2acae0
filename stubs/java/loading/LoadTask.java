package loading;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/** Stand-in: Lottie's LottieTask (result, success and failure listeners). */
public class LoadTask {
    public volatile ParseResult result;
    public final LinkedHashSet<ResultListener> successListeners = new LinkedHashSet<>();
    public final LinkedHashSet<ResultListener> failureListeners = new LinkedHashSet<>();

    /**
     * Unlike Lottie, logs nothing when no failure listener is set.
     */
    public static void notifyFailure(LoadTask task, Throwable e) {
        ArrayList<ResultListener> listeners;
        synchronized (task) {
            listeners = new ArrayList<>(task.failureListeners);
        }
        for (ResultListener l : listeners) l.onResult(e);
    }
}
