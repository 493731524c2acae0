package compat;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/**
 * Adapter: androidx.core.os.HandlerCompat under a readable name; create = createAsync.
 */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
