package l5;

/** Adapter: R8 name of okhttp3.Route (a final class), which the code only names as a parameter type. */
public final class E_2 {
    public final okhttp3.Route real;

    public E_2(okhttp3.Route real) {
        this.real = real;
    }
}
