package A4;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Adapter: R8 name of several RxJava observers merged into one class, chosen by kind:
 * 0 = Single.flatMapObservable(second) into first, 2 = Completable.andThen(second) into first,
 * 5 = Completable.subscribe(onComplete = second, onError = first),
 * 6 = Single.subscribe(onSuccess = first, onError = second).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 extends Bridge {
    public a_2(Object first, int kind, Object second) {
        switch (kind) {
            case 0:
                in().singleOrError().flatMapObservable((Function) second).subscribe((Observer) first);
                break;
            case 2:
                in().ignoreElements().andThen((SingleSource) second).subscribe((SingleObserver) first);
                break;
            case 5:
                in().ignoreElements().subscribe((Action) second, (Consumer) first);
                break;
            case 6:
                in().singleOrError().subscribe((Consumer) first, (Consumer) second);
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
