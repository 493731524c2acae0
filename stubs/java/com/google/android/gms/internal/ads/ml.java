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
}
