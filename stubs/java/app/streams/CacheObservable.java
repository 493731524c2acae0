package app.streams;

import io.reactivex.MaybeSource;

/** Readable alias of z4.h (RxJava's MaybeIsEmptySingle). */
@SuppressWarnings("rawtypes")
public final class CacheObservable extends z4.h {
    public CacheObservable(MaybeSource source) {
        super(source);
    }
}
