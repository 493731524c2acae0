package C4;

import io.reactivex.SingleSource;

/** Adapter: R8 name of RxJava's SingleSubscribeOn, the type p4.n_2.c returns. */
@SuppressWarnings("rawtypes")
public final class c_2 extends p4.n_2 {
    public c_2(SingleSource real) {
        super(real);
    }
}
