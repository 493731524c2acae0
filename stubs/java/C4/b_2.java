package C4;

import io.reactivex.Single;

import java.util.concurrent.Callable;

/** Adapter: R8 name of RxJava's SingleFromCallable, handed to Single.fromCallable. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class b_2 extends p4.n_2 {
    public b_2(Callable callable) {
        super(Single.fromCallable(callable));
    }
}
