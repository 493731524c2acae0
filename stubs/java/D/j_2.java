package D;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Adapter: R8 name of androidx.core.content.ContextCompat; c = getColor.
 */
public final class j_2 {
    private j_2() {
    }

    /** getColor. */
    public static int c(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
