/** Stand-in under a readable name for the Facebook SDK's check that it was initialized (com.facebook.h.e). */
package validation;

public final class SdkValidator {
    private SdkValidator() {
    }

    public static void sdkInitialized() {
        if (com.facebook.h.h == null) {
            // Throws IllegalStateException; the Facebook SDK throws
            // FacebookSdkNotInitializedException here.
            throw new IllegalStateException("The Facebook SDK has not been initialized");
        }
    }
}
