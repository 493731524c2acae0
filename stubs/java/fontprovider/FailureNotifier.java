package fontprovider;

/** Stand-in: androidx.core's font failure callback runnable (callback holder, status).
 * (Package fontprovider, not the decompiler's fonts: a fonts/ folder on the class path hides
 * Robolectric's system fonts from its native graphics.) */
public class FailureNotifier implements Runnable {
    public final Object callback;
    public final int status;

    public FailureNotifier(Object callback, int status, int kind) {
        this.callback = callback;
        this.status = status;
    }

    /**
     * Does nothing in this stub; androidx.core's runnable calls the callback's
     * onTypefaceRequestFailed with the status.
     */
    @Override
    public void run() {
    }
}
