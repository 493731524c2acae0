package binding;

/**
 * Stand-in: the R8 name under which the Facebook SDK's Validate.sdkInitialized() is called from
 * the inlined app-events code (ActionTask). The Facebook SDK is not run here (ad SDK stand-ins),
 * so there is nothing to check.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Validate.sdkInitialized: the stand-in SDK counts as initialised. */
    public static void ensureInitialized() {
    }
}
