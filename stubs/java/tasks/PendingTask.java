package tasks;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: a GMS Task (result or exception; listeners run once it completes). */
public class PendingTask {
    public final Object lock = new Object();
    public final List<ContinuationListener> listeners = new ArrayList<>();
    public boolean complete;
    public Object result;
    public Exception exception;

    /**
     * A second call overwrites the outcome; a GMS task throws IllegalStateException when it is
     * completed twice.
     */
    public void setResult(Object value) {
        synchronized (lock) {
            result = value;
            complete = true;
            flushListeners();
        }
    }

    public void setException(Exception e) {
        synchronized (lock) {
            exception = e;
            complete = true;
            flushListeners();
        }
    }

    /** Hands this completed task to each listener once. */
    public void flushListeners() {
        if (!complete) return;
        ArrayList<ContinuationListener> run = new ArrayList<>(listeners);
        listeners.clear();
        for (ContinuationListener l : run) l.onComplete(this);
    }
}
