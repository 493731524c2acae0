package j1;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executors;

/**
 * Stand-in for the caching media proxy (R8 name j1.d_2; the library is not served). It never
 * runs (c() is false) and never caches a file, so app.cynelix.CachedMediaPlayer hands the track's
 * URL straight to MediaPlayer. f is its settings as the player reads them: b the cache directory,
 * d the disk-usage tracker; e would be the proxy's port.
 */
public final class d_2 {
    public final com.facebook.d_2 f;
    public final int e;

    public d_2(Context context) {
        this.f = new com.facebook.d_2(6);
        this.f.b = new File(context.getCacheDir(), "video-cache");
        this.f.d = new k1.c_2(Executors.newSingleThreadExecutor());
        this.e = 0;
    }

    /** Whether the proxy is running: never. */
    public final boolean c() {
        return false;
    }
}
