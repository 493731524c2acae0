package y4;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

import java.util.concurrent.Callable;

/**
 * Adapter: R8 name of RxJava's CompletableFromAction (kind 1) and CompletableFromCallable (kind 2)
 * merged into one class.
 */
@SuppressWarnings("rawtypes")
public class a_2 extends p4.a_2 {
    public a_2(Object task, int kind) {
        super(kind == 1 ? Completable.fromAction((Action) task) : Completable.fromCallable((Callable) task));
        if (kind != 1 && kind != 2) throw new IllegalArgumentException("kind " + kind);
    }
}
