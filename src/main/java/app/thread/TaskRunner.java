/*
 * Holds a fixed pool of four worker threads and a lazily built main-thread handler guarded by
 * lock. createHandler picks the kind of handler by API level.
 */
package app.thread;

import threading.PoolThreadFactory;

import compat.AsyncHandlers;

import core.FatalErrors;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskRunner extends FatalErrors {
    public final ExecutorService threadPool;

    public final Object lock = new Object();

    public TaskRunner() {
        super(14);
        this.threadPool = Executors.newFixedThreadPool(4, new PoolThreadFactory(1));
    }

    /**
     * Volatile so that the unlocked null check in TaskManager.postToMain sees a fully published
     * handler.
     */
    public volatile Handler mainHandler;

    public static Handler createHandler(Looper looper) {
        int sdk = Build.VERSION.SDK_INT;
        // API 28 and above use AsyncHandlers.create. API 17 to 27 call the hidden Handler(Looper,
        // Callback, boolean) constructor through reflection with async set to true, returning a
        // plain Handler at once if that constructor throws. Lower levels and other reflection
        // failures fall through to a plain Handler.
        if (sdk >= Build.VERSION_CODES.P) {
            return AsyncHandlers.create(looper);
        } else if (sdk >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                Constructor<Handler> ctor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
                return ctor.newInstance(looper, null, true);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ignored) {
                // Fallback below
            } catch (InvocationTargetException e) {
                return new Handler(looper);
            }
        }
        return new Handler(looper);
    }



}
