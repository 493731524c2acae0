package app.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.collections.ListDeque;

import java.util.AbstractList;
import java.util.List;

import m0.E_2;

/**
 * Adapter: androidx.navigation.NavController under the app's readable name, with the members
 * that NavigationFragment's inlined navigate(actionId, args) reads: the back stack (a live view),
 * the graph, the context, findDestination and navigate(destination, args, options).
 */
public class NavigationController extends E_2 {
    public final Context context;
    public final Destination graph;
    public final ListDeque backStack;

    public NavigationController(final NavController controller) {
        super(controller);
        this.context = controller.getContext();
        this.graph = new Destination(controller.getGraph());
        this.backStack = new ListDeque(new AbstractList<BackStackEntry>() {
            @Override
            public BackStackEntry get(int index) {
                // Each read wraps the entry anew, so repeated reads of one index give distinct
                // objects.
                return new BackStackEntry(entries().get(index));
            }

            @Override
            public int size() {
                return entries().size();
            }

            private List<NavBackStackEntry> entries() {
                return controller.getCurrentBackStack().getValue();
            }
        });
    }

    public final Destination findDestination(int destinationId) {
        NavDestination destination = controller.findDestination(destinationId);
        return destination == null ? null : new Destination(destination);
    }

    public final void navigate(Destination destination, Bundle args, NavigationOptions options) {
        controller.navigate(destination.destination.getId(), args, options == null ? null : options.options);
    }
}
