package app.navigation;

import m0.A_2;

/**
 * Adapter: androidx.navigation.NavDirections under the app's readable name (getActionId,
 * getArguments), the same type as its R8 name {@link A_2}.
 */
public interface NavigationAction extends A_2 {
}
