package app.navigation;

import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;

import m0.z_2;

/**
 * Adapter: androidx.navigation.NavDestination under the app's readable name; findAction =
 * getAction.
 */
public class Destination extends z_2 {
    public Destination(NavDestination destination) {
        super(destination);
    }

    public final DestinationAction findAction(int actionId) {
        NavAction action = destination.getAction(actionId);
        return action == null ? null : new DestinationAction(action);
    }
}
