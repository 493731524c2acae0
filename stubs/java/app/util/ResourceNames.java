package app.util;

import android.content.Context;

import androidx.navigation.NavDestination;

/**
 * Adapter: NavDestination.getDisplayName(context, id) under the app's readable name: the resource
 * name of an id, or the id itself.
 */
public final class ResourceNames {
    private ResourceNames() {
    }

    public static String displayName(Context context, int id) {
        return NavDestination.getDisplayName(context, id);
    }
}
