package checks;

/** Adapter: Fresco's Preconditions.checkArgument under its merged name. */
public final class FontCallback {
    private FontCallback() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }
}
