package tasks;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: a GMS Task (result or exception; listeners run once it completes). */
public class PendingTask {
    public final List<ContinuationListener> listeners = new ArrayList<>();
    public boolean complete;
    public Object result;
    public Exception exception;

    public synchronized void setResult(Object value) {
        result = value;
        complete = true;
        flushListeners();
    }

    public synchronized void setException(Exception e) {
        exception = e;
        complete = true;
        flushListeners();
    }

    /** Hands this completed task to each listener once. */
    public synchronized void flushListeners() {
        if (!complete) return;
        ArrayList<ContinuationListener> run = new ArrayList<>(listeners);
        listeners.clear();
        for (ContinuationListener l : run) l.onComplete(this);
    }
}
