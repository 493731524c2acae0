package app.tasks;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

/** Readable alias of io.reactivex.Completable as a variable type; every p4.a_2 is one. */
public interface Task extends CompletableSource {
}
