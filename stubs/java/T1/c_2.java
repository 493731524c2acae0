package T1;

import java.io.File;

/**
 * Stand-in for the caching media proxy's "file used" task (see j1.d_2): marks a cached file as
 * just used. The int is the R8 merge kind (14).
 */
public final class c_2 implements Runnable {
    public final Object tracker;
    public final int kind;
    public final File file;

    public c_2(Object tracker, int kind, File file) {
        this.tracker = tracker;
        this.kind = kind;
        this.file = file;
    }

    @Override
    public void run() {
        file.setLastModified(System.currentTimeMillis());
    }
}
