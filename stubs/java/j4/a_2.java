package j4;

/** Adapter: R8 name of dagger.Lazy (get keeps its name). */
public interface a_2<T> extends dagger.Lazy<T> {
}
