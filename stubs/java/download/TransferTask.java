package download;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in: a resumable transfer from a SourceStream into a sink (the caching proxy's copy task). */
public abstract class TransferTask {
    public Sink sink;
    public Object source;
    public final Object lock = new Object();
    public volatile boolean cancelled;
    public int progress;
    public final AtomicInteger failureCount = new AtomicInteger();

    public abstract void onComplete();

    public abstract void publishProgress(int percent);

    public abstract void reportProgress(long done, long total);

    public abstract void close();

    public static void handleError(Throwable e) {
        android.util.Log.e("TransferTask", "transfer failed", e);
    }

    /** The file sink (position, write the first count bytes of buffer). */
    public interface Sink {
        long position() throws IOException;

        void write(int count, byte[] buffer) throws IOException;
    }
}
