package m;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.DrawableUtils;

/**
 * Adapter: R8 name of androidx.appcompat.widget.DrawableUtils; a = canSafelyMutateDrawable.
 */
public final class l0_2 {
    private l0_2() {
    }

    /** canSafelyMutateDrawable. */
    public static boolean a(Drawable drawable) {
        return DrawableUtils.canSafelyMutateDrawable(drawable);
    }
}
