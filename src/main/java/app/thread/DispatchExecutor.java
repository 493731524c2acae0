/*
 * Executor that either hands a task to the shared fixed thread pool or runs it at once on the
 * calling thread, depending on mode.
 */
package app.thread;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int mode; // 0 = background pool, otherwise run on the calling thread

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0:
                // The first use creates the TaskManager singleton; when all four pool threads are
                // busy, tasks wait in the pool's queue.
                TaskManager.getInstance().runner.threadPool.execute(command);
                return;
            default:
                command.run();
        }
    }

}
