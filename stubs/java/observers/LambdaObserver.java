package observers;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/** Readable alias of x4.d_2 (RxJava's LambdaObserver). */
@SuppressWarnings("rawtypes")
public class LambdaObserver extends x4.d_2 {
    public LambdaObserver(Consumer onNext, Consumer onError, Action onComplete) {
        super(onNext, onError, onComplete);
    }
}
