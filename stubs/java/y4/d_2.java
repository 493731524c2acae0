package y4;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/** Adapter: R8 name of RxJava's CompletablePeek: doOnSubscribe, doOnError and doOnComplete. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 extends p4.a_2 {
    public d_2(CompletableSource source, Consumer onSubscribe, Consumer onError, Action onComplete) {
        // Sets three hooks, while CompletablePeek takes seven.
        super(Completable.wrap(source).doOnSubscribe(onSubscribe).doOnError(onError).doOnComplete(onComplete));
    }
}
