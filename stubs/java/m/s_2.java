package m;

import android.graphics.PorterDuff;

/**
 * Adapter: R8 name of androidx.appcompat.widget.AppCompatDrawableManager; b = its default tint
 * mode (DEFAULT_MODE, SRC_IN).
 */
public final class s_2 {
    public static final PorterDuff.Mode b = PorterDuff.Mode.SRC_IN;

    private s_2() {
    }
}
