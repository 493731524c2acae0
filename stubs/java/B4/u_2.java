package B4;

import io.reactivex.ObservableSource;

/** Adapter: R8 name of RxJava's ObservableFlatMapMaybe, the type of the observable s0.i_2.a builds. */
@SuppressWarnings("rawtypes")
public final class u_2 extends p4.f_2 {
    public u_2(ObservableSource real) {
        super(real);
    }
}
