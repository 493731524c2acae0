package F;

import androidx.core.graphics.ColorUtils;

/**
 * Adapter: R8 name of androidx.core.graphics.ColorUtils; b = compositeColors(foreground,
 * background), d = setAlphaComponent(color, alpha).
 */
public final class a_2 {
    private a_2() {
    }

    /** compositeColors. */
    public static int b(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    /** setAlphaComponent. */
    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
