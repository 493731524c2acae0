/*
 * Offers one shared instance and no other members.
 */
package availability;

/** Stand-in: GoogleApiAvailabilityLight (one instance). */
public final class ApiAvailability {
    public static final ApiAvailability INSTANCE = new ApiAvailability();

    private ApiAvailability() {
    }
}
