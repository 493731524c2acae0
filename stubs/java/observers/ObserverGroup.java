package observers;

import android.os.Looper;

import java.util.HashSet;

/** Stand-in: Fresco's DeferredReleaser (members released together on the main thread). */
public class ObserverGroup {
    public final Object members = new HashSet<Object>();

    /** The release runs on the main thread only. */
    public static void prepare() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("not on the main thread");
        }
    }
}
