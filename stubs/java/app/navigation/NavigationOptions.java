package app.navigation;

import androidx.navigation.NavOptions;

/**
 * Adapter: androidx.navigation.NavOptions under the app's readable name, with the pop-up target
 * as fields.
 */
public class NavigationOptions {
    public final NavOptions options;
    public final int popUpToId;
    public final boolean popUpToInclusive;

    public NavigationOptions(NavOptions options) {
        this.options = options;
        this.popUpToId = options.getPopUpToId();
        this.popUpToInclusive = options.isPopUpToInclusive();
    }
}
