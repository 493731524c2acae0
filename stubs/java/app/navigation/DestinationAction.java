package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavAction;

/**
 * Adapter: androidx.navigation.NavAction under the app's readable name, with its properties as
 * fields.
 */
public class DestinationAction {
    public final int destinationId;
    public final NavigationOptions options;
    public final Bundle defaultArguments;

    public DestinationAction(NavAction action) {
        this.destinationId = action.getDestinationId();
        this.options = action.getNavOptions() == null ? null : new NavigationOptions(action.getNavOptions());
        this.defaultArguments = action.getDefaultArguments();
    }
}
