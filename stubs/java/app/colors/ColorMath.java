package app.colors;

import androidx.core.graphics.ColorUtils;

/**
 * Adapter: androidx.core.graphics.ColorUtils under a readable name; withAlpha = setAlphaComponent.
 */
public final class ColorMath {
    private ColorMath() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
