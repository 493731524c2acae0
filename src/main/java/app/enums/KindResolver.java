/*
 * Shifts a one-based kind to a zero-based case by subtracting one, so 1 gives 0 and 3 gives 2.
 */
package app.enums;

/**
 * Turns a RecordSegment kind (1 full, 2 cut, 3 looped) into the case RecordWriterThread writes it
 * with (0, 1, 2).
 */
public final class KindResolver {
    private KindResolver() {
    }

    public static int resolve(int kind) {
        return kind - 1;
    }
}
