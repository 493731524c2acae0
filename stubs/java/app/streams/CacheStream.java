package app.streams;

import io.reactivex.MaybeSource;

/** Readable alias of io.reactivex.Maybe as a variable type; z4.c_2 is one. */
@SuppressWarnings("rawtypes")
public interface CacheStream extends MaybeSource {
}
