package task;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

/**
 * Readable alias of io.reactivex.ObservableOnSubscribe as the code writes it: run(TaskContext)
 * is subscribe(ObservableEmitter), with the emitter seen through a TaskContext.
 */
@SuppressWarnings("rawtypes")
public interface Task extends ObservableOnSubscribe {
    void run(execution.TaskContext context) throws IOException;

    @Override
    default void subscribe(ObservableEmitter emitter) throws Exception {
        run(new execution.TaskContext(emitter));
    }
}
