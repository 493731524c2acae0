/*
 * Lazily created process-wide singleton that owns one TaskRunner, giving access to its thread pool
 * and posting work to the main thread.
 */
package app.thread;

import core.FatalErrors;

import android.os.Looper;

public final class TaskManager extends FatalErrors {
    public static volatile TaskManager instance;
    public final TaskRunner runner = new TaskRunner();

    public TaskManager() {
        super(14);
    }

    public static TaskManager getInstance() {
        // The volatile instance is read once, and the class lock is taken only while it is still
        // null; the second check inside stops two threads from creating two managers.
        TaskManager ref = instance;
        if (ref != null) return ref;

        synchronized (TaskManager.class) {
            if (instance == null) {
                instance = new TaskManager();
            }
            ref = instance;
        }
        return ref;
    }

    public final void postToMain(Runnable task) {
        TaskRunner runner = this.runner;
        // The main thread handler is created lazily, once
        if (runner.mainHandler == null) {
            synchronized (runner.lock) {
                if (runner.mainHandler == null) {
                    runner.mainHandler = TaskRunner.createHandler(Looper.getMainLooper());
                }
            }
        }
        // The task runs later on the main looper, not on the calling thread.
        runner.mainHandler.post(task);
    }

    /**
     * Mode 0 sends work to the runner's pool.
     */
    public static final DispatchExecutor ioExecutor = new DispatchExecutor(0);
}
