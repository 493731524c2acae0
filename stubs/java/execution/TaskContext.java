package execution;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Readable alias of RxJava's ObservableCreate emitter as the code reads it: isCancelled =
 * isDisposed, onProgress = onNext, listener = the downstream (its calls go to the emitter).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TaskContext implements Disposable {
    public final ObservableEmitter emitter;
    public final Observer listener;

    public TaskContext(ObservableEmitter emitter) {
        this.emitter = emitter;
        this.listener = new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                emitter.setDisposable(d);
            }

            @Override
            public void onNext(Object value) {
                emitter.onNext(value);
            }

            @Override
            public void onError(Throwable e) {
                emitter.onError(e);
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }
        };
    }

    public final boolean isCancelled() {
        return emitter.isDisposed();
    }

    public final void onProgress(int percent) {
        emitter.onNext(percent);
    }

    @Override
    public final void dispose() {
        // RxJava's emitters are Disposables themselves.
        ((Disposable) emitter).dispose();
    }

    @Override
    public final boolean isDisposed() {
        return emitter.isDisposed();
    }
}
