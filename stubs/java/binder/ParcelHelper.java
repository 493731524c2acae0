package binder;

/** Stand-in: GMS parcel helper constants (MARKER = the null/non-null marker width). */
public final class ParcelHelper {
    public static final int MARKER = 0;

    private ParcelHelper() {
    }
}
