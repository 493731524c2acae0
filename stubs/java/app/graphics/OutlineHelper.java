package app.graphics;

import android.graphics.Outline;

/**
 * Adapter: the R8 outline of the Outline calls used by ShapeOutlineProvider (an API helper of
 * material/core): a rounded rectangle over the whole view, or no outline.
 */
public final class OutlineHelper {
    private OutlineHelper() {
    }

    /** Outline.setRoundRect(0, 0, width, height, radius). */
    public static void setRoundRect(Outline outline, int width, int height, float radius) {
        outline.setRoundRect(0, 0, width, height, radius);
    }

    /** Outline.setEmpty. */
    public static void setEmpty(Outline outline) {
        outline.setEmpty();
    }
}
