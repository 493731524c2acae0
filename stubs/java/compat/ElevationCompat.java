package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Adapter: androidx.core ViewCompat.getZ. */
public final class ElevationCompat {
    private ElevationCompat() {
    }

    public static float getZ(View view) {
        return ViewCompat.getZ(view);
    }
}
