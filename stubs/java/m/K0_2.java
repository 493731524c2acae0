package m;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * Adapter: R8 name of androidx.appcompat.widget.ResourceManagerInternal, wrapping the real one:
 * f = getDrawable, static h = getPorterDuffColorFilter.
 */
public final class K0_2 {
    public final ResourceManagerInternal manager;

    public K0_2(ResourceManagerInternal manager) {
        this.manager = manager;
    }

    /** getDrawable. */
    public Drawable f(Context context, int resId) {
        return manager.getDrawable(context, resId);
    }

    /** getPorterDuffColorFilter. */
    public static PorterDuffColorFilter h(int color, PorterDuff.Mode mode) {
        return ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
    }
}
