package app.navigation;

import androidx.navigation.NavBackStackEntry;

/**
 * Adapter: androidx.navigation.NavBackStackEntry under the app's readable name; destination is a
 * field.
 */
public class BackStackEntry {
    public final Destination destination;

    public BackStackEntry(NavBackStackEntry entry) {
        this.destination = new Destination(entry.getDestination());
    }
}
