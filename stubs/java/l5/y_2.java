package l5;

/** Adapter: R8 name of okhttp3.Request (a final class, so it is wrapped). */
public class y_2 {
    public final okhttp3.Request real;

    public y_2(okhttp3.Request real) {
        this.real = real;
    }
}
