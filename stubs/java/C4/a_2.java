package C4;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Adapter: R8 name of several RxJava Completables merged into one class: (source, 0, mapper) =
 * Single.flatMapCompletable, (source, 1, next) = Completable.andThen, (source) =
 * Completable.onErrorComplete.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 extends p4.a_2 {
    public a_2(Object source, int kind, Object other) {
        super(kind == 0
                ? Single.wrap((SingleSource) source).flatMapCompletable((Function) other)
                : Completable.wrap((CompletableSource) source).andThen((CompletableSource) other));
        if (kind != 0 && kind != 1) throw new IllegalArgumentException("kind " + kind);
    }

    public a_2(CompletableSource source) {
        super(Completable.wrap(source).onErrorComplete());
    }
}
