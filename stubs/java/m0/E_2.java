package m0;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.navigation.Destination;

/**
 * Adapter: R8 name of androidx.navigation.NavController, wrapping the real one. f =
 * getCurrentDestination, l = navigateUp, m = popBackStack(destinationId, inclusive); the real names
 * are kept for the callers that use them.
 */
public class E_2 {
    public final NavController controller;

    public E_2(NavController controller) {
        this.controller = controller;
    }

    /** getCurrentDestination. */
    public final Destination f() {
        return getCurrentDestination();
    }

    public final Destination getCurrentDestination() {
        NavDestination destination = controller.getCurrentDestination();
        // Unlike NavController, each call gives a new wrapper, so two calls never return the same
        // object.
        return destination == null ? null : new Destination(destination);
    }

    /** navigateUp. */
    public final boolean l() {
        return controller.navigateUp();
    }

    public final boolean navigateUp() {
        return controller.navigateUp();
    }

    /** popBackStack(destinationId, inclusive). */
    public final boolean m(int destinationId, boolean inclusive) {
        return controller.popBackStack(destinationId, inclusive);
    }

    public final boolean popBackStack(int destinationId, boolean inclusive) {
        return controller.popBackStack(destinationId, inclusive);
    }
}
