package tasks;

import android.os.Handler;
import android.os.Looper;

/** Stand-in: GMS TaskExecutors (MAIN posts to the main looper). */
public final class TaskThreads {
    public static final TaskExecutor MAIN = new TaskExecutor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private TaskThreads() {
    }
}
