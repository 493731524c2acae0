package threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in: R8-merged ThreadFactory of androidx.arch.core's DefaultTaskExecutor. Kind 1 (the only
 * one built, by app.thread.TaskRunner) names the disk-IO pool's threads arch_disk_io_N.
 */
public final class PoolThreadFactory implements ThreadFactory {
    public final int kind;
    private final AtomicInteger threadId = new AtomicInteger(0);

    public PoolThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r);
        thread.setName("arch_disk_io_" + threadId.getAndIncrement());
        return thread;
    }
}
