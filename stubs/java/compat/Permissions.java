package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Adapter: ContextCompat.checkSelfPermission under one of the app's readable names.
 */
public final class Permissions {
    private Permissions() {
    }

    /** ContextCompat.checkSelfPermission. */
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
