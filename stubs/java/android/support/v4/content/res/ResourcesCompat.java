package android.support.v4.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Adapter: the pre-androidx support library's ResourcesCompat, which the served ShowcaseView 5.4.3
 * (the coach marks, app.tasks.CancelableTask) calls when it builds its drawer; the support library
 * is not on the class path, so the call goes to androidx's ResourcesCompat (what Jetifier would do).
 */
public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(res, id, theme);
    }
}
