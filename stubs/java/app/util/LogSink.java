package app.util;

/** Readable alias of dagger.Lazy (j4.a_2). */
public interface LogSink<T> extends dagger.Lazy<T> {
}
