package S1;

/**
 * Adapter: R8 name of kotlin.jvm.internal.Intrinsics; d = areEqual (null-safe equals).
 */
public final class b_2 {
    private b_2() {
    }

    /** areEqual. */
    public static boolean d(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
