package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Adapter: ContextCompat.getColor under one of the app's readable names.
 */
public final class ContextColors {
    private ContextColors() {
    }

    /** ContextCompat.getColor. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
