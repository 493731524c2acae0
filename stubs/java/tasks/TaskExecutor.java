package tasks;

import java.util.concurrent.Executor;

/** Stand-in: the GMS Tasks executor type. */
public interface TaskExecutor extends Executor {
}
