package reactive;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

/** Readable alias of io.reactivex.Completable as a variable type; attach = subscribe. Every p4.a_2 is one. */
public interface Completion extends CompletableSource {
    void attach(CompletableObserver observer);
}
