package app.navigation;

import androidx.fragment.app.Fragment;

/**
 * Adapter: androidx.navigation.fragment.NavHostFragment's static lookup, which the screens call
 * under its R8 name W and its real name findNavController; both return the nearest NavController,
 * wrapped as {@link NavigationController}.
 */
public final class NavHostFragment {
    private NavHostFragment() {
    }

    /** findNavController. */
    public static NavigationController W(Fragment fragment) {
        return findNavController(fragment);
    }

    public static NavigationController findNavController(Fragment fragment) {
        // Each call returns a new wrapper over the same NavController.
        return new NavigationController(androidx.navigation.fragment.NavHostFragment.findNavController(fragment));
    }
}
