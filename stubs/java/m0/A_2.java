package m0;

import androidx.navigation.NavDirections;

/**
 * Adapter: R8 name of androidx.navigation.NavDirections.
 */
public interface A_2 extends NavDirections {
}
