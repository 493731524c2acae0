package m0;

import androidx.navigation.NavDestination;

/**
 * Adapter: R8 name of androidx.navigation.NavDestination, wrapping the real one; r_3 = its id.
 */
public class z_2 {
    public final NavDestination destination;
    public final int r_3;

    public z_2(NavDestination destination) {
        this.destination = destination;
        // Read once; a later setId on the destination is not reflected.
        this.r_3 = destination.getId();
    }

    @Override
    public String toString() {
        return destination.toString();
    }
}
