package com.google.android.gms.internal.ads;

import io.reactivex.SingleObserver;
import io.reactivex.functions.Function;

/**
 * Adapter: R8 name of RxJava's SingleMap observer (the value is mapped, then goes downstream),
 * which R8 merged with other classes. Of those other roles only the fields k (a value) and l (a
 * latch or decoder), read by DispatchCallable and DelegateAdapter, are kept here.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ml extends A4.Bridge {
    public Object k;
    public Object l;

    public ml(SingleObserver downstream, Function mapper) {
        in().singleOrError().map(mapper).subscribe(downstream);
    }

    /**
     * The static-image decode that the image-decoder role of DelegateAdapter hands on to (k = the
     * platform decoder). No app code decodes images through it.
     */
    public Z1.a_2 m(Z1.b_2 encoded, U1.b_2 options) {
        throw new UnsupportedOperationException("static image decoding is not part of this stand-in");
    }
}
