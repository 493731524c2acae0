package fonts;

/** Stand-in: androidx.core's font failure callback runnable (callback holder, status). */
public class FailureNotifier implements Runnable {
    public final Object callback;
    public final int status;

    public FailureNotifier(Object callback, int status, int kind) {
        this.callback = callback;
        this.status = status;
    }

    @Override
    public void run() {
    }
}
