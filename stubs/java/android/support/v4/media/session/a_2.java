package android.support.v4.media.session;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import cos.mos.cynelix.pojos.Page;

/**
 * Adapter: R8 class of static helpers merged from several places: v = the app's PageIds.toId,
 * i = a null check with a message (Preconditions.checkNotNull), N = DrawableCompat.setLayoutDirection.
 */
public final class a_2 {
    private a_2() {
    }

    public static int v(Page page, int index) {
        return PageIds.toId(page, index);
    }

    public static <T> T i(T reference, Object errorMessage) {
        if (reference == null) throw new NullPointerException(String.valueOf(errorMessage));
        return reference;
    }

    public static boolean N(Drawable drawable, int layoutDirection) {
        return DrawableCompat.setLayoutDirection(drawable, layoutDirection);
    }
}
